/*
 * Pages through store cards for one equipment type, creating one fragment per store bean. Each
 * bean is serialized to JSON with Gson and passed, with the type, to
 * GeneralEquipmentStoreCardFragment.newInstance. The fragment therefore gets a string snapshot
 * rather than the shared list object.
 */
package com.smart.carefor.smart_devices.general_equipment.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.smart.carefor.smart_devices.general_equipment.bean.GeneralEquipmentStoreInfoBean;
import com.smart.carefor.smart_devices.general_equipment.fragment.GeneralEquipmentStoreCardFragment;

import java.util.List;

public class GeneralEquipmentLoopPagerAdapter extends FragmentPagerAdapter {

    private List<GeneralEquipmentStoreInfoBean> items;
    private String mEquipmentType;

    public GeneralEquipmentLoopPagerAdapter(@NonNull FragmentManager fm, List<GeneralEquipmentStoreInfoBean> items, String equipmentType) {
        super(fm);
        this.items = items;
        this.mEquipmentType = equipmentType;
    }

    @Override
    public int getCount() {
        // The list reference is kept, not copied, so the count follows the list's size at the time
        // of each call.
        return items.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment for the position yet. Later
        // edits to a bean therefore do not reach a page that is already built.
        GeneralEquipmentStoreCardFragment fragment = GeneralEquipmentStoreCardFragment.newInstance(new Gson().toJson(items.get(position)), mEquipmentType);
        return fragment;
    }


}
