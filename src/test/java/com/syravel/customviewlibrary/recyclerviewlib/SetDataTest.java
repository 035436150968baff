/*
 * Pins down MultiTypeAdapter.setData on three inputs: a page of only new rows, the caller's whole
 * list grown by one row, and a refresh with the adapter's own list. Each test builds the adapter
 * from a list, calls setData and compares getDataList() with the expected rows in order.
 */
package com.syravel.customviewlibrary.recyclerviewlib;

import static org.junit.Assert.assertEquals;

import com.dalmevel.managment.bean.NoticeDataInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.adapter2.MultiTypeAdapter;

/**
 * The one meaning of setData(refresh, list) that the SDK's screens share: the adapter keeps its
 * own rows; refresh replaces them, otherwise the rows it does not hold yet are appended, and its
 * own list only redraws.
 */
@RunWith(RobolectricTestRunner.class)
public class SetDataTest {
    /**
     * Three separate instances serve as rows whose positions the assertions follow.
     */
    private final BaseInfo a = new NoticeDataInfo(), b = new NoticeDataInfo(), c = new NoticeDataInfo();

    @Test
    public void aPageOfNewRowsIsAppendedAndTheCallersListIsNotTheAdapters() {
        List<BaseInfo> callerList = new ArrayList<>(Arrays.asList(a));
        MultiTypeAdapter adapter = new MultiTypeAdapter(RuntimeEnvironment.getApplication(), callerList);
        // The caller's list grows after construction. If the adapter shared it, the list would
        // already be [a, b], and appending b would give [a, b, b], not the expected [a, b].
        callerList.add(b);
        adapter.setData(false, Arrays.asList(b));
        assertEquals(Arrays.asList(a, b), adapter.getDataList());
    }

    @Test
    public void theCallersWholeListAddsOnlyItsNewRows() {
        List<BaseInfo> callerList = new ArrayList<>(Arrays.asList(a, b));
        MultiTypeAdapter adapter = new MultiTypeAdapter(RuntimeEnvironment.getApplication(), callerList);
        callerList.add(c);
        // The list [a, b, c] is passed while the adapter holds [a, b]. Only c is appended, giving
        // [a, b, c].
        adapter.setData(false, callerList);
        assertEquals(Arrays.asList(a, b, c), adapter.getDataList());
    }

    @Test
    public void refreshReplacesAndTheAdaptersOwnListIsKept() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(a, b));
        adapter.setData(true, Arrays.asList(c));
        assertEquals(Arrays.asList(c), adapter.getDataList());
        // Inserting through getDataList() changes the adapter's own rows, giving [a, c].
        adapter.getDataList().add(0, a);
        // A refresh that receives the adapter's own list must keep [a, c], and getItemCount() must
        // agree with 2.
        adapter.setData(true, adapter.getDataList());
        assertEquals(Arrays.asList(a, c), adapter.getDataList());
        assertEquals(2, adapter.getItemCount());
    }
}
