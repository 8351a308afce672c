/*
 * Declares the toothbrush storage operations, each returning an Observable. delete identifies a
 * toothbrush by its register number alone.
 */
package com.nornetec.domain.toothbrush;

import io.reactivex.Observable;

import java.util.List;

public interface ToothbrushRepository {

    Observable<List<Toothbrush>> list();

    Observable<Toothbrush> add(Toothbrush toothbrush);

    Observable<Toothbrush> save(Toothbrush toothbrush);

    Observable<Toothbrush> delete(String registerNumber);

}
