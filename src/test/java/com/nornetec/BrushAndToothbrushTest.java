package com.nornetec;

import com.nornetec.api.KidBrushTeethApi;
import com.nornetec.api.model.KidBrushTeeth;
import com.nornetec.domain.brush.Brush;
import com.nornetec.domain.brush.BrushSummaryItem;
import com.nornetec.domain.brush.BrushesSynchronizer;
import com.nornetec.domain.profile.GetProfileSummary;
import com.nornetec.domain.profile.Profile;
import com.nornetec.domain.profile.ProfileSummary;
import com.nornetec.domain.toothbrush.AddToothbrush;
import com.nornetec.domain.toothbrush.ListToothbrushes;
import com.nornetec.domain.toothbrush.Toothbrush;

import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BrushAndToothbrushTest extends ServerTestSupport {

    @Test
    public void addBrushStoresItForTheLast30Days() {
        Brush brush = addBrush(7, 0);

        assertTrue(brush.id > 0);
        List<BrushSummaryItem> items = c.brushRepository().listLast30Days(7).blockingFirst();
        assertEquals(1, items.size());
        assertEquals(1, items.get(0).count);
    }

    /** Days from the first brushing up to today, newest first, with zero for days without one. */
    @Test
    public void profileSummaryCountsEachDaySinceTheFirstBrushing() {
        addBrush(7, 2);

        ProfileSummary summary = first(run(new GetProfileSummary(c.profileRepository(), c.brushRepository(),
                c.threadExecutor(), c.postExecutionThread()), GetProfileSummary.Params.forSummary(7, "AA:BB")));

        assertEquals(3, summary.entries.size());
        assertEquals(0, (short) summary.entries.get(0).getValue());
        assertEquals(0, (short) summary.entries.get(1).getValue());
        assertEquals(1, (short) summary.entries.get(2).getValue());
    }

    @Test
    public void brushesSynchronizerUploadsBrushesAndStoresTheirApiIds() throws Exception {
        signIn();
        Profile profile = createProfile("Lea", null);
        addBrush(profile.id, 1);
        addBrush(profile.id, 2);

        Result<Brush> r = run(new BrushesSynchronizer(c.threadExecutor(), c.postExecutionThread(), c.brushRepository()), null);

        assertTrue(String.valueOf(r.error), r.completed);
        assertEquals(2, r.values.size());
        assertEquals(0, count("SELECT COUNT(*) FROM Brushes WHERE apiId IS NULL"));
        List<KidBrushTeeth> uploaded = c.apiClient().createService(KidBrushTeethApi.class)
                .list("(KidId%20eq%20'" + profile.apiId + "')", V).blockingFirst();
        assertEquals(2, uploaded.size());
        assertEquals(1, count("SELECT COUNT(*) FROM Brushes WHERE apiId = ?", uploaded.get(0).getId()));
    }

    @Test
    public void addToothbrushStoresItWithoutUser() {
        Toothbrush toothbrush = first(run(new AddToothbrush(c.toothbrushRepository(), c.threadExecutor(), c.postExecutionThread()),
                AddToothbrush.Params.forAddToothbrush("TB-1")));

        assertEquals("TB-1", toothbrush.registerNumber);
        assertEquals(1, count("SELECT COUNT(*) FROM Toothbrushes WHERE registerNumber = ? AND userId = 0", "TB-1"));
    }

    /** Only toothbrushes some profile holds are listed; a deleted one stays listed (soft delete). */
    @Test
    public void listToothbrushesGivesLinkedOnesAndDeleteOnlyMarksThem() throws Exception {
        signIn();
        createProfile("Lea", "TB-1");
        AddToothbrush add = new AddToothbrush(c.toothbrushRepository(), c.threadExecutor(), c.postExecutionThread());
        first(run(add, AddToothbrush.Params.forAddToothbrush("TB-1")));
        first(run(add, AddToothbrush.Params.forAddToothbrush("TB-2")));
        ListToothbrushes list = new ListToothbrushes(c.toothbrushRepository(), c.threadExecutor(), c.postExecutionThread());

        List<Toothbrush> listed = first(run(list, ListToothbrushes.Params.forListToothbrushes()));
        assertEquals(1, listed.size());
        assertEquals("TB-1", listed.get(0).registerNumber);

        assertTrue(c.toothbrushRepository().delete("TB-1").isEmpty().blockingGet());
        assertEquals(1, count("SELECT COUNT(*) FROM Toothbrushes WHERE registerNumber = ? AND isDeleted = 1", "TB-1"));
        assertEquals(1, first(run(list, ListToothbrushes.Params.forListToothbrushes())).size());
    }
}
