package app.meters;

import androidx.recyclerview.widget.DiffUtil;

import rentato.ru.residentcabinetandroid.data.models.MeterUiModel;

import java.util.List;

/**
 * Diff between the meters shown before a reload and the ones just loaded: the same meter is the
 * same uid; its contents are unchanged when the models are equal.
 */
public final class MeterListDiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;

    public MeterListDiffCallback(List oldList, List newList, int kind) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize() {
        return oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return ((MeterUiModel) oldList.get(oldItemPosition)).getUid().equals(((MeterUiModel) newList.get(newItemPosition)).getUid());
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
