/*
 * Reactive brush store. RemoteSynchronizer passes KidBrushTeeth records to add, and
 * BrushesSynchronizer delegates to synchronize.
 */
package com.nornetec.domain.brush;

import com.nornetec.api.model.KidBrushTeeth;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

public interface BrushRepository {
    Observable<Brush> add(Brush brush);

    Observable<List<BrushSummaryItem>> listLast30Days(final int profileId);

    Observable<Brush> synchronize();

    Observable<Brush> save(Brush brush);

    ObservableSource<Brush> add(final KidBrushTeeth kidBrushTeeth);
}
