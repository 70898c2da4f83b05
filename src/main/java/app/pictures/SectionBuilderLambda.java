package app.pictures;

import app.databinding.RecyclerListBinding2;

import core.Unit;

import collections.CollectionUtils;
import collections.IndexChecks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.function.Function1;

import internal.FunctionBase;
import internal.Intrinsics;

import listing.Section;
import listing.SectionDecoration;

import model.Archive;

import util.DateUtils;

public final class SectionBuilderLambda extends FunctionBase implements Function1 {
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
            result = CollectionUtils.toList(result);
        } else {
            List mutableList;
            if (z2) {
                mutableList = CollectionUtils.toMutableList(result);
            } else {
                mutableList = new ArrayList();
                CollectionUtils.toCollection(result, mutableList);
            }
            Collections.reverse(mutableList);
            result = mutableList;
        }
        ((RecyclerListBinding2) fragment.getBinding()).recyclerView.getRecyclerView().i((SectionDecoration) fragment.decorationLazy.getValue());
        // Group consecutive entries by their "dd.MM" day into sections
        ArrayList sections = new ArrayList();
        Archive.Entry initItem = (Archive.Entry) CollectionUtils.firstOrNull(result);
        String dateNew = initItem != null ? DateUtils.format("dd.MM", initItem.getStart() * 1000) : null;
        int from = 0;
        int index = 0;
        for (Object obj2 : result) {
            int i3 = index + 1;
            if (index < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            String date = DateUtils.format("dd.MM", 1000 * ((Archive.Entry) obj2).getStart());
            if (index == result.size() - 1) {
                Intrinsics.checkNotNull(dateNew);
                sections.add(new Section(dateNew, from, result.size()));
                dateNew = date;
                from = index;
            } else if (!Intrinsics.areEqual(dateNew, date)) {
                Intrinsics.checkNotNull(dateNew);
                sections.add(new Section(dateNew, from, index - 1));
                dateNew = date;
                from = index;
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
