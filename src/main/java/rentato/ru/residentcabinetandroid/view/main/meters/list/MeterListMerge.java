/*
 * Merges a freshly loaded meter list with the one shown before, orders it for display, works out
 * whether every meter that needs user input already has readings, and pushes the matching screen
 * state into MeterListVM's events. All work runs in the constructor, which leaves the ordered list
 * in meters and the readings result in allHaveUserReadings. The previous list, the current list
 * and the flag z are reduced to an int that picks one of three branches: a list with a
 * recalibration or tutorial prompt, a summary that all readings are in, or a switch that marks
 * every meter ALL_DONE and uploads it.
 */
package rentato.ru.residentcabinetandroid.view.main.meters.list;

import android.util.Log;

import androidx.recyclerview.widget.DiffUtil;

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData;
import rentato.ru.residentcabinetandroid.data.models.MeterUiModel;
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository;
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor;
import rentato.ru.residentcabinetandroid.view.main.meters.MetersUtils;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.generated.DateFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.meters.MeterMaskState;
import app.meters.MeterStateComparator;

import app.meters.ui.RecalibrationText;
import app.meters.ui.RenderMeters;

public final class MeterListMerge {
    /**
     * The merged, ordered list that every branch below renders.
     */
    public final ArrayList<MeterUiModel> meters;
    /**
     * True when every meter that is neither automatic nor of type CommonHousePU has user readings,
     * and also when no such meter exists.
     */
    public final boolean allHaveUserReadings;
    public final MeterListVM viewModel;

    /**
     * list holds the meters shown before, arrayList the current ones, and z is compared with the
     * newly computed allHaveUserReadings to detect a change between loads.
     */
    public MeterListMerge(MeterListVM meterListVM, List list, boolean z, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(list, "previous");
        Intrinsics.checkNotNullParameter(arrayList, "current");
        this.viewModel = meterListVM;
        MeterMaskState meterMaskState = new MeterMaskState(list, arrayList);
        Pair meterReadings;
        // With maskEmpty set, nothing is matched against the previous list and every current meter
        // is treated as new.
        if (meterMaskState.maskEmpty) {
            meterReadings = new Pair(arrayList, new ArrayList());
        } else {
            // Current meters found in the previous list keep their previous position; the rest are collected as new
            MeterUiModel[] previousOrder = new MeterUiModel[list.size()];
            ArrayList newMeters = new ArrayList();
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                DiffUtil.DiffResult diffResult = meterMaskState.state;
                // DiffUtil returns -1 for a current item that has no counterpart in the previous
                // list.
                int oldPosition = diffResult.convertNewPositionToOld(i);
                if (oldPosition != -1) {
                    previousOrder[oldPosition] = (MeterUiModel) arrayList.get(i);
                } else {
                    newMeters.add(arrayList.get(i));
                }
            }
            // Previous [A, B, C] and current [C, D, A] give previousOrder [A, null, C] and
            // newMeters [D]; filterNotNull drops the slot of the removed B, leaving [A, C].
            meterReadings = new Pair(ArraysKt.filterNotNull(previousOrder), newMeters);
        }
        MetersUtils.MeterState factor = MetersUtils.MeterState.DONE;
        Intrinsics.checkNotNullParameter(factor, "factor");
        List<MeterUiModel> first = (List) meterReadings.getFirst();
        // The kept meters are sorted with MeterStateComparator; sortWith is stable, so meters that
        // compare equal keep their previous relative order.
        if (first.size() > 1) {
            CollectionsKt.sortWith(first, new MeterStateComparator(1));
        }
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        // Splitting after the sort keeps the comparator's order inside both the done and the
        // not-done groups.
        for (MeterUiModel meterUiModel : first) {
            if (meterUiModel.getState() == factor) {
                arrayList2.add(meterUiModel);
            } else {
                arrayList3.add(meterUiModel);
            }
        }
        // Meters not yet done first, then the new ones, then the done ones
        ArrayList arrayList4 = new ArrayList(((List) meterReadings.getSecond()).size() + arrayList2.size() + arrayList3.size());
        arrayList4.addAll(arrayList3);
        arrayList4.addAll((Collection) meterReadings.getSecond());
        arrayList4.addAll(arrayList2);
        this.meters = arrayList4;
        ArrayList arrayList5 = new ArrayList();
        // Automatic meters, and then CommonHousePU meters, are filtered out before the readings
        // check.
        for (Object obj : arrayList4) {
            if (!((MeterUiModel) obj).isAuto()) {
                arrayList5.add(obj);
            }
        }
        ArrayList arrayList6 = new ArrayList();
        for (Object obj2 : arrayList5) {
            if (((MeterUiModel) obj2).getMeterType() != MetersUtils.MeterType.CommonHousePU) {
                arrayList6.add(obj2);
            }
        }
        // z3 becomes true only after the whole list is walked without finding a meter that lacks
        // user readings; an empty list also counts as all having readings.
        boolean z2 = arrayList6.isEmpty();
        boolean z3 = false;
        if (!z2) {
            Iterator it = arrayList6.iterator();
            while (true) {
                if (!it.hasNext()) {
                    z3 = true;
                    break;
                } else if (!((MeterUiModel) it.next()).getHasUserReadings()) {
                    break;
                }
            }
        } else {
            z3 = true;
        }
        this.allHaveUserReadings = z3;
        // Once all readings are in, the interactor's modal-window state is set to true before the
        // branch is chosen.
        if (z3) {
            this.viewModel.getMetersInteractor().setMeterModalWindowState(true);
        }
        ContentMetersCase4 mutator = ContentMetersCase4.INSTANCE;
        Intrinsics.checkNotNullParameter(mutator, "mutator");
        // The branch number starts at 0, and ContentMetersCase4 transforms it only when all
        // readings are in.
        int invoke = z3 ? ((Number) mutator.invoke(Integer.valueOf(0))).intValue() : 0;
        // The change check needs a non-empty previous list, so on a first load ContentMetersCase5
        // is never applied, whatever z is.
        boolean z4 = !list.isEmpty() && z != this.allHaveUserReadings;
        ContentMetersCase5 mutator2 = ContentMetersCase5.INSTANCE;
        Intrinsics.checkNotNullParameter(mutator2, "mutator");
        if (z4) {
            invoke = ((Number) mutator2.invoke(Integer.valueOf(invoke))).intValue();
        }
        ArrayList<MeterUiModel> arrayList7 = this.meters;
        Intrinsics.checkNotNullParameter(arrayList7, "meters");
        // Any value other than 0, 1 or 2 takes this branch: every meter is rendered as completed,
        // set to ALL_DONE and passed to updateMeterUploading one by one, and retryEvent fires only
        // when z was false.
        if (invoke != 0 && invoke != 1 && invoke != 2) {
            Log.d("ContentMetersCase", "Переход к плашке показания всех счетчиков сданы");
            meterListVM.detailAccountReady.setValue(new RenderMeters(meterListVM.getMetersInteractor().getLastReadingDate(), arrayList7, true));
            meterListVM.toastEvent.setValue(Boolean.FALSE);
            for (MeterUiModel meterUiModel2 : arrayList7) {
                meterUiModel2.setState(MetersUtils.MeterState.ALL_DONE);
                meterListVM.getUserInteractor().updateMeterUploading(meterUiModel2);
            }
            meterListVM.snackbarEvent.setValue(Boolean.TRUE);
            meterListVM.navigationEvent.setValue(Boolean.TRUE);
            if (!z) {
                meterListVM.retryEvent.setValue(Boolean.TRUE);
            }
        } else if (invoke == 0 || invoke == 2) {
            // Values 0 and 2 show the list with the computed readings flag.
            Log.d("ContentMetersCase", "Отображение списка счетчиков");
            meterListVM.detailAccountReady.setValue(new RenderMeters(meterListVM.getMetersInteractor().getLastReadingDate(), arrayList7, this.allHaveUserReadings));
            meterListVM.navigationEvent.setValue(Boolean.TRUE);
            // it2 is set to null only when the scan ends without finding a meter that is not DONE,
            // so z5 is true exactly when some meter is still not DONE; with every meter DONE, z5
            // is false.
            Iterator it2 = arrayList7.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    it2 = null;
                    break;
                } else if (((MeterUiModel) it2.next()).getState() != MetersUtils.MeterState.DONE) {
                    break;
                }
            }
            boolean z5 = it2 != null;
            int countMeterNeedRecalibration = meterListVM.getMetersInteractor().countMeterNeedRecalibration();
            // The recalibration prompt takes priority over the tutorial prompt and is shown only
            // while the preference says it has not been shown yet.
            if (countMeterNeedRecalibration > 0 && !PreferenceRepository.INSTANCE.isRecalibrationMessageWasShown()) {
                meterListVM.balanceState.setValue(Boolean.TRUE);
                meterListVM.toastEvent.setValue(Boolean.FALSE);
                ArrayList arrayList8 = new ArrayList();
                Iterator it3 = arrayList7.iterator();
                while (it3.hasNext()) {
                    Object next = it3.next();
                    if (((MeterUiModel) next).getRecalibrationDate() != null) {
                        arrayList8.add(next);
                    }
                }
                // The meter with the earliest recalibration date
                Iterator it4 = arrayList8.iterator();
                Object earliest;
                if (!it4.hasNext()) {
                    earliest = null;
                } else {
                    earliest = it4.next();
                    if (it4.hasNext()) {
                        Comparable recalibrationDate = ((MeterUiModel) earliest).getRecalibrationDate();
                        Intrinsics.checkNotNull(recalibrationDate);
                        do {
                            Object next2 = it4.next();
                            Comparable recalibrationDate2 = ((MeterUiModel) next2).getRecalibrationDate();
                            Intrinsics.checkNotNull(recalibrationDate2);
                            // The stored date is replaced only by a strictly earlier one, so among
                            // equal dates the first meter in display order is kept; checkNotNull
                            // holds because undated meters were filtered out above.
                            if (recalibrationDate.compareTo(recalibrationDate2) > 0) {
                                earliest = next2;
                                recalibrationDate = recalibrationDate2;
                            }
                        } while (it4.hasNext());
                    }
                }
                MeterUiModel meterUiModel4 = (MeterUiModel) earliest;
                DateFormatter dateFormatter = DateFormatter.INSTANCE;
                // With no dated meter, formatDate is given null.
                String formatDate = DateFormatter.formatDate(meterUiModel4 != null ? meterUiModel4.getRecalibrationDate() : null, false);
                String resourceForMessage;
                // The resource name is shown only when a single meter needs recalibration; with a
                // count of 2 or more, no dated meter, or a null resource, it becomes the empty
                // string.
                if (countMeterNeedRecalibration > 1 || meterUiModel4 == null || (resourceForMessage = meterUiModel4.getResourceForMessage()) == null) {
                    resourceForMessage = "";
                }
                meterListVM.refreshEvent.setValue(new RecalibrationText(formatDate, resourceForMessage, meterUiModel4 != null ? meterUiModel4.getRecalibrationIsExpired() : false));
            } else {
                SingleEventLiveData singleEventLiveData = meterListVM.toastEvent;
                PreferenceRepository preferenceRepository = PreferenceRepository.INSTANCE;
                // Without the recalibration prompt, toastEvent carries true only when the tutorial
                // preference is set and some meter is not DONE.
                singleEventLiveData.setValue(Boolean.valueOf(preferenceRepository.isNeedToShowMeterTutorial() && z5));
                meterListVM.balanceState.setValue(Boolean.FALSE);
            }
        } else {
            // Value 1 renders the list as completed, then fires either snackbarEvent with false or
            // navigationEvent, depending on the interactor's modal-window state.
            Log.d("ContentMetersCase", "Отображение плашки показания всех счетчиков сданы");
            meterListVM.detailAccountReady.setValue(new RenderMeters(meterListVM.getMetersInteractor().getLastReadingDate(), arrayList7, true));
            if (meterListVM.getMetersInteractor().getMeterModalWindowState()) {
                meterListVM.snackbarEvent.setValue(Boolean.FALSE);
            } else {
                meterListVM.navigationEvent.setValue(Boolean.TRUE);
            }
            meterListVM.toastEvent.setValue(Boolean.FALSE);
        }
    }
}
