/*
 * One untyped list serves several roles, depending on which methods a caller uses: encoder entries
 * looked up by data class, transcoder entries looked up by source and target class, range
 * listeners told about list changes, or keyframes turned into an animation. Each method casts
 * elements to the type it expects, so an instance's list must hold only that kind of element for
 * the methods called on it, or a ClassCastException results. The three lookup methods are
 * synchronized on the instance, while the dispatch and keyframe methods are not.
 */
package app.animation3;

import dialog.PaymentDetailDialog;

import encode.DataEncoder;

import app.animation4.Keyframe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import keyframe.KeyframeSequence;
import keyframe.KeyframeValue;
import keyframe.SingleKeyframeValue;

import recycler.RangeListener;
import recycler.RecyclerViewHolder;

import registry.RegistryEntry;

import transcode.TranscodeResult;
import transcode.TranscoderEntry;

public final class ResourceRegistry implements KeyframeSource {
    public final List entries;

    /**
     * Every value of i, unknown ones included, starts with an empty ArrayList.
     */
    public ResourceRegistry(int i) {
        switch (i) {
            case 1:
            default:
                this.entries = new ArrayList();
                return;
            case 2:
                this.entries = new ArrayList();
                return;
            case 3:
                this.entries = new ArrayList();
                return;
        }
    }

    /**
     * The given list is kept as the storage itself, so the caller's later changes to it show up
     * here.
     */
    public ResourceRegistry(ArrayList arrayList) {
        this.entries = arrayList;
    }

    /**
     * Returns the encoder of the first entry whose data class is the given class or a supertype of
     * it, so registration order breaks ties. An empty list or no match returns null.
     */
    public final synchronized DataEncoder findEncoder(Class data) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            RegistryEntry encoderEntry = (RegistryEntry) entries.get(i);
            if (encoderEntry.dataClass.isAssignableFrom(data)) {
                return encoderEntry.encoder;
            }
        }
        return null;
    }

    public final synchronized TranscodeResult findTranscoder(Class data, Class cls) {
        TranscodeResult transcoder;
        // When data is already a cls, the shared PaymentDetailDialog.UNIT_TRANSCODER is returned
        // without scanning any entry.
        if (cls.isAssignableFrom(data)) {
            transcoder = PaymentDetailDialog.UNIT_TRANSCODER;
        } else {
            Iterator iterator = entries.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    // Running out of entries, including on an empty list, throws instead of
                    // returning null.
                    throw new IllegalArgumentException("No transcoder registered to transcode from " + data + " to " + cls);
                }
                TranscoderEntry entry = (TranscoderEntry) iterator.next();
                // The first match wins: the entry must accept data as its source and produce cls
                // or a subtype of it.
                if (entry.sourceClass.isAssignableFrom(data) && cls.isAssignableFrom(entry.resourceClass)) {
                    transcoder = entry.transcoder;
                    break;
                }
            }
        }
        return transcoder;
    }

    public final synchronized ArrayList findTranscodeTypes(Class data, Class cls) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // Uses the same match rule as findTranscoder but collects every distinct resource class
        // instead of stopping at the first. For example, matching entries that produce A, B, A
        // give [A, B]. When data is already a cls, the result is just [cls].
        if (cls.isAssignableFrom(data)) {
            arrayList.add(cls);
        } else {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                TranscoderEntry entry = (TranscoderEntry) iterator.next();
                if (entry.sourceClass.isAssignableFrom(data) && cls.isAssignableFrom(entry.resourceClass) && !arrayList.contains(entry.resourceClass)) {
                    arrayList.add(entry.resourceClass);
                }
            }
        }
        return arrayList;
    }

    public final void dispatchRangeInserted(RecyclerViewHolder recyclerViewHolder, int position, int count) {
        List list = entries;
        // Listeners are called from last to first, so the one at the end of the list is told
        // first. A listener that removes itself during its call does not shift the ones still to
        // be visited.
        for (int index = list.size() - 1; index >= 0; index--) {
            ((RangeListener) list.get(index)).onRangeInserted(recyclerViewHolder, position, count);
        }
    }

    public final void dispatchRangeChanged(RecyclerViewHolder recyclerViewHolder, int position, int count, Object obj) {
        List list = entries;
        for (int index = list.size() - 1; index >= 0; index--) {
            ((RangeListener) list.get(index)).onRangeChanged(recyclerViewHolder, position, count, obj);
        }
    }

    @Override
    public final KeyframeValue createAnimation() {
        List list = entries;
        // Only the first keyframe's isStatic picks the variant. An empty list makes get(0) throw.
        if (((Keyframe) list.get(0)).isStatic()) {
            return new SingleKeyframeValue(entries, 1);
        }
        return new KeyframeSequence(entries);
    }

    @Override
    public final List getKeyframes() {
        return this.entries;
    }

    /**
     * Calls listeners in the same last-to-first order as dispatchRangeInserted.
     */
    public final void dispatchRangeRemoved(RecyclerViewHolder recyclerViewHolder, int position, int count) {
        List list = entries;
        for (int index = list.size() - 1; index >= 0; index--) {
            ((RangeListener) list.get(index)).onRangeRemoved(recyclerViewHolder, position, count);
        }
    }

    @Override
    public final boolean isStatic() {
        List list = entries;
        // Static means exactly one keyframe that is itself static. The size check runs first, so
        // an empty list returns false instead of throwing.
        return this.entries.size() == 1 && ((Keyframe) list.get(0)).isStatic();
    }

    /**
     * Calls listeners in the same last-to-first order as the other dispatch methods.
     */
    public final void dispatchRangeMoved(RecyclerViewHolder recyclerViewHolder, int position, int count) {
        List list = entries;
        for (int index = list.size() - 1; index >= 0; index--) {
            ((RangeListener) list.get(index)).onRangeMoved(recyclerViewHolder, position, count);
        }
    }
}
