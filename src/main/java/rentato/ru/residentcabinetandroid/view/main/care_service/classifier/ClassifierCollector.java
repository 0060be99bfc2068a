/*
 * Receives each list of classifier categories from a flow and drops the ones whose uid matches any
 * of the three uids exposed by the view model's interactor. It stores the filtered list back on
 * that interactor, then switches to the main dispatcher to mark the classifier as loaded and end
 * the loading state. The list is filtered in place, so the interactor keeps the same list object
 * that was emitted. The view model given to the constructor is the only shared state, and both the
 * filtering and the state updates go through it.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier;

import rentato.ru.residentcabinetandroid.data.models.ClassifierCategoryModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.Unit;

import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.coroutines.Continuation;

public final class ClassifierCollector implements FlowCollector<List<ClassifierCategoryModel>> {
    public final TicketClassifierVM viewModel;

    @Override
    public final Object emit(List<ClassifierCategoryModel> it, Continuation<? super Unit> completion) {
        List list = (List) it;
        Iterable iterable = (Iterable) list;
        // Matches are gathered here and removed only after the loop, so the list is not changed
        // while its iterator is still walking it.
        ArrayList destination = new ArrayList<>();
        Iterator iterator = iterable.iterator();
        TicketClassifierVM viewModel;
        while (true) {
            boolean hasNext = iterator.hasNext();
            viewModel = this.viewModel;
            if (!hasNext) {
                break;
            }
            Object element = iterator.next();
            ClassifierCategoryModel model = (ClassifierCategoryModel) element;
            // Categories whose uid is one of the three "underscore" uids are removed from the classifier
            if (kotlin.jvm.internal.Intrinsics.areEqual(model.getUid(), viewModel.getClassifierInteractor().getUnderscoreFirst())
                    || kotlin.jvm.internal.Intrinsics.areEqual(model.getUid(), viewModel.getClassifierInteractor().getUnderscoreSecond())
                    || kotlin.jvm.internal.Intrinsics.areEqual(model.getUid(), viewModel.getClassifierInteractor().getUnderscoreThird())) {
                destination.add(element);
            }
        }
        // removeAll drops every element equal to a gathered one, so all duplicates of a matching
        // category go. An empty input leaves the list empty and still reaches the updates below.
        TypeIntrinsics.asMutableCollection((Collection) list).removeAll(destination);
        viewModel.getClassifierInteractor().setClassifier(list);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // The flags are set only after the interactor already holds the filtered list, so anything
        // reacting to the loaded flag finds the classifier in place.
        Object result = BuildersKt.withContext(MainDispatcherLoader.dispatcher, (scope, next) -> {
            this.viewModel.getClassifiersLoaded().setValue(true);
            this.viewModel.setLoading(false);
            return Unit.INSTANCE;
        }, completion);
        // If withContext suspends, it returns the suspension marker, which is passed up so the
        // caller suspends as well. Otherwise emit finishes with Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    public ClassifierCollector(TicketClassifierVM viewModel) {
        this.viewModel = viewModel;
    }
}
