/*
 * Turns each archive-entry list posted to the fragment into what the screen shows. The list is
 * copied and, when it has more than one entry, reversed; it is then split into runs of entries
 * that share the same "dd.MM" start day. Those runs become Section ranges in the shared
 * SectionDecoration. The same reversed list then goes to the adapter, so section indices line up
 * with adapter positions.
 */
package app.pictures;

import app.databinding.VerticalRecyclerListBinding;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import listing.Section;
import listing.SectionDecoration;

import model.Archive;

import app.util.DateFormatter;

public final class SectionBuilderLambda extends Lambda implements Function1 {
    public final PictureListFragment fragment;

    public SectionBuilderLambda(PictureListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The incoming list must be non-null, and copying it before the reversal leaves the
        // LiveData's own list untouched.
        List<Archive.Entry> result = (List) obj;
        Intrinsics.checkNotNull(result);
        PictureListFragment fragment = this.fragment;
        boolean isCollection = result instanceof Collection;
        // Zero or one entries need no reversal, so they are only copied.
        if (isCollection && result.size() <= 1) {
            result = CollectionsKt.toList(result);
        } else {
            List mutableList;
            if (isCollection) {
                mutableList = CollectionsKt.toMutableList(result);
            } else {
                mutableList = new ArrayList();
                CollectionsKt.toCollection(result, mutableList);
            }
            Collections.reverse(mutableList);
            result = mutableList;
        }
        ((VerticalRecyclerListBinding) fragment.getBinding()).recyclerView.getRecyclerView().addItemDecoration((SectionDecoration) fragment.decorationLazy.getValue());
        // Group consecutive entries by their "dd.MM" day into sections
        ArrayList sections = new ArrayList();
        Archive.Entry firstEntry = (Archive.Entry) CollectionsKt.firstOrNull(result);
        // Start values are multiplied by 1000 before formatting. An empty list leaves this null,
        // and the loop below then adds no sections.
        String sectionDate = firstEntry != null ? DateFormatter.format("dd.MM", firstEntry.getStart() * 1000) : null;
        int from = 0;
        int index = 0;
        for (Object entry : result) {
            int nextIndex = index + 1;
            // Guards against the index counter wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String date = DateFormatter.format("dd.MM", 1000 * ((Archive.Entry) entry).getStart());
            // A new day closes the running section with an exclusive end at index. Example with
            // days A, A, B: at index 2 this adds (A, 0, 2) and starts B at 2.
            if (!Intrinsics.areEqual(sectionDate, date)) {
                Intrinsics.checkNotNull(sectionDate);
                sections.add(new Section(sectionDate, from, index));
                sectionDate = date;
                from = index;
            }
            // The last entry closes the open section at size. In the A, A, B example this adds (B,
            // 2, 3), and a single-entry list yields one section (day, 0, 1).
            if (index == result.size() - 1) {
                Intrinsics.checkNotNull(sectionDate);
                sections.add(new Section(sectionDate, from, result.size()));
            }
            index = nextIndex;
        }
        // The sections are replaced wholesale, so ranges from an earlier list never linger.
        SectionDecoration decoration = (SectionDecoration) fragment.decorationLazy.getValue();
        decoration.getClass();
        ArrayList arrayList = decoration.sections;
        arrayList.clear();
        arrayList.addAll(sections);
        // The adapter receives the same reversed list the sections were computed from.
        fragment.adapter.setItems(result);
        return Unit.INSTANCE;
    }
}
