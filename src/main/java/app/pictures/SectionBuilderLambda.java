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
        List<Archive.Entry> result = (List) obj;
        Intrinsics.checkNotNull(result);
        PictureListFragment fragment = this.fragment;
        boolean z2 = result instanceof Collection;
        if (z2 && result.size() <= 1) {
            result = CollectionsKt.toList(result);
        } else {
            List mutableList;
            if (z2) {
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
        Archive.Entry initItem = (Archive.Entry) CollectionsKt.firstOrNull(result);
        String dateNew = initItem != null ? DateFormatter.format("dd.MM", initItem.getStart() * 1000) : null;
        int from = 0;
        int index = 0;
        for (Object obj2 : result) {
            int i3 = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String date = DateFormatter.format("dd.MM", 1000 * ((Archive.Entry) obj2).getStart());
            if (!Intrinsics.areEqual(dateNew, date)) {
                Intrinsics.checkNotNull(dateNew);
                sections.add(new Section(dateNew, from, index));
                dateNew = date;
                from = index;
            }
            if (index == result.size() - 1) {
                Intrinsics.checkNotNull(dateNew);
                sections.add(new Section(dateNew, from, result.size()));
            }
            index = i3;
        }
        SectionDecoration sectionModel = (SectionDecoration) fragment.decorationLazy.getValue();
        sectionModel.getClass();
        ArrayList arrayList = sectionModel.sections;
        arrayList.clear();
        arrayList.addAll(sections);
        fragment.adapter.setItems(result);
        return Unit.INSTANCE;
    }
}
