/*
 * Builds a day-by-day brushing count for the last 30 days of one profile. It asks the brush
 * repository for that profile's recent items and maps the list into a ProfileSummary. The summary
 * carries the profile id, the macAddress from Params, the date of the first item, and one entry
 * per calendar day, with a zero count for days that have no item.
 */
package com.nornetec.domain.profile;

import com.nornetec.domain.brush.BrushRepository;
import com.nornetec.domain.brush.BrushSummaryItem;
import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.interactor.UseCase;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.AbstractMap;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Returns a profile summary for the past 30 days
 */
public class GetProfileSummary extends UseCase<ProfileSummary, GetProfileSummary.Params> {

    private ProfileRepository mRepository;
    private final BrushRepository mBrushRepository;

    @Inject
    public GetProfileSummary(ProfileRepository profileRepository, BrushRepository brushRepository,
                             ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mRepository = profileRepository;
        this.mBrushRepository = brushRepository;
    }

    @Override
    public Observable<ProfileSummary> buildUseCaseObservable(final Params params) {
        // The repository query uses only profileId. The macAddress is just copied into the result.
        Observable<List<BrushSummaryItem>> call = mBrushRepository.listLast30Days(params.profileId);
        return call.map(new Function<List<BrushSummaryItem>, ProfileSummary>() {
            @Override
            public ProfileSummary apply(List<BrushSummaryItem> brushes) throws Exception {
                ProfileSummary summary = new ProfileSummary();
                summary.profileId = params.profileId;
                summary.macAddress = params.macAddress;
                // An empty list leaves firstBrush unset and entries empty.
                if (brushes.size() > 0) {
                    summary.firstBrush = brushes.get(0).date;
                    Calendar beginning, cursor;
                    // Days are compared, not instants, so beginning is the start of the first
                    // item's day.
                    beginning = (Calendar) summary.firstBrush.clone();
                    beginning.set(Calendar.HOUR_OF_DAY, 0);
                    beginning.set(Calendar.MINUTE, 0);
                    beginning.set(Calendar.SECOND, 0);
                    beginning.set(Calendar.MILLISECOND, 0);
                    // Steps from 29 days ago up to today. Each cursor is now minus i days and
                    // keeps the current time of day.
                    for (int i = 29; i >= 0; i--) {
                        cursor = Calendar.getInstance();
                        cursor.add(Calendar.DAY_OF_MONTH, -i);
                        // Days before the first item's day are skipped. For example, if that
                        // date is three days ago at 20:00 and it is now 10:00, only i = 3 down to
                        // 0 pass, which gives four entries.
                        if (!beginning.after(cursor)) {
                            BrushSummaryItem item = getForDate(brushes, cursor.get(Calendar.DAY_OF_MONTH),
                                    cursor.get(Calendar.MONTH), cursor.get(Calendar.YEAR));
                            // A missing day gets a placeholder dated with the cursor itself, so
                            // its time of day is the current time.
                            if (item == null) item = new BrushSummaryItem(cursor, (short) 0);
                            // Inserting at index 0 reverses the walk, so entries end up newest
                            // first: today, then yesterday, and so on back.
                            summary.entries.add(0, new AbstractMap.SimpleEntry<Calendar, Short>(item.date, item.count));
                        }
                    }
                }
                return summary;
            }
        });
    }

    /**
     * Scans the list in order and returns the first item whose year, month and day match, ignoring
     * time of day. It returns null when nothing matches.
     */
    private BrushSummaryItem getForDate(List<BrushSummaryItem> data, int day, int month, int year) {
        for (BrushSummaryItem item : data) {
            if (item.date.get(Calendar.YEAR) == year) {
                if (item.date.get(Calendar.MONTH) == month) {
                    if (item.date.get(Calendar.DAY_OF_MONTH) == day) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    public static final class Params {
        private int profileId;
        private String macAddress;
        private Params(int profileId, String macAddress) {
            this.profileId = profileId;
            this.macAddress = macAddress;
        }

        public static Params forSummary(int profileId, String macAddress) {
            return new Params(profileId, macAddress);
        }
    }
}
