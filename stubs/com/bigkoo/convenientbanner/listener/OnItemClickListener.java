// A working replacement of ConvenientBanner's listener.OnItemClickListener (page tapped, by index).
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
