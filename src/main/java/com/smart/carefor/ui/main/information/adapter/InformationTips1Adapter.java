/*
 * Shows tag strings in a horizontal row, each in the flow_text view of item_tips.
 * InformationArticleListAdapter creates one for each bound article or audio row and fills it with
 * addData from that item's tags.
 */
package com.smart.carefor.ui.main.information.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.smart.carefor.R;
import com.smart.carefor.app.AppAdapter;

public class InformationTips1Adapter extends AppAdapter<String> {


    public InformationTips1Adapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @NonNull
    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(@NonNull Context context) {
        // Tags are laid out in a single horizontal line, not reversed.
        return new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false);
    }

    private final class ViewHolder extends BaseAdapter<?>.ViewHolder {
        /**
         * Looked up once when the holder is created.
         */
        private final TextView text;
        private ViewHolder() {
            super(R.layout.item_tips);
            text = findViewById(R.id.flow_text);
        }
        @Override
        public void onBindView(int position) {
            // The item is a String, so setText shows it as text.
            text.setText(getItem(position));
        }
    }
}
