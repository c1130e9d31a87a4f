/*
 * ExpertEvaluateAdapter shows a fixed list of six evaluation phrases as tappable tags in a
 * RecyclerView and tracks which one the user picked. Tapping a tag replaces the selection in
 * selected and rebinds every row so the highlight moves. Callers read the choice through
 * getSelectedStr or getSelected. A suggestion row type is defined for the position just past the
 * phrases. Its EditText copies each edit into suggest, which getSuggest returns.
 */
package com.smart.carefor.presentation.ui.expertevaluate;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.RefreshData;
import com.smart.carefor.presentation.utilities.AndroidKit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class ExpertEvaluateAdapter extends RecyclerView.Adapter<ExpertEvaluateAdapter.ViewHolder> {

    /**
     * View type for the free-text suggestion row. Every other position reports a different type
     * value.
     */
    private static final int VIEWTYPE_SUGGEST =10086;

    private List<String> data;
    /**
     * Holds at most one phrase, because a tag click clears the set before adding to it.
     */
    private HashSet<String> selected = new HashSet<>();

    private String suggest;
    public ExpertEvaluateAdapter(){
        data = new ArrayList<>();
        data.add("回复很及时");
        data.add("解答很有帮助");
        data.add("给出了建议");
        data.add("非常热心");
        data.add("五星好评");
        data.add("解释很透彻");
    }

    /**
     * Returns null when nothing is selected. Since the set holds at most one element, the first
     * iterator item is the selection.
     */
    public String getSelectedStr(){
        if (selected.isEmpty()){
            return null;
        }
        Iterator<String > its = selected.iterator();
        if (its.hasNext()){
            return its.next();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // The count covers only the phrases in data.
        return data.size()+0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        Unbinder unbinder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this,itemView);
        }

    }

    public HashSet<String> getSelected() {
        return selected;
    }

    public String getSuggest() {
        return suggest;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than VIEWTYPE_SUGGEST gets the tag layout and a Tag3ViewHolder.
        if (viewType!=VIEWTYPE_SUGGEST){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expert_tag3, parent, false);
            return new Tag3ViewHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expert_tag4, parent, false);
            return new Tag4ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This test matches getItemViewType, so each cast agrees with the holder created for that
        // type. With six phrases, positions 0 to 5 are tags and 6 would be the suggestion row.
        if (data.size()>0&& position == data.size()){
            Tag4ViewHolder vh = (Tag4ViewHolder)holder;
            vh.refresh("");
        }else {
            Tag3ViewHolder vh = (Tag3ViewHolder)holder;
            vh.refresh(data.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.size()>0&& position == data.size()){
            return VIEWTYPE_SUGGEST;
        }
        return 10087;
    }

    public class Tag3ViewHolder extends ViewHolder implements RefreshData<String>{

        @BindView(R.id.tag)
        TextView tag;

        public Tag3ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void refresh(String s) {
            // The listener is replaced on every bind so it captures the current phrase. Tapping an
            // unselected phrase makes it the only selection, while tapping the selected one keeps
            // it. notifyDataSetChanged then repaints all rows.
            itemView.setOnClickListener(v->{
                if (!selected.contains(s)){
                    selected.clear();
                    selected.add(s);
                }
                notifyDataSetChanged();
            });
            // The selected tag gets the red background and price color. All others get the
            // translucent black background and grey text.
            if (selected.contains(s)){
                tag.setBackgroundResource(R.drawable.rounded_rectangle_red);
                tag.setTextColor(AndroidKit.getContext().getResources().getColor(R.color.colorTextPrice));
            }else {
                tag.setBackgroundResource(R.drawable.rounded_rectangle_black_alpha);
                tag.setTextColor(AndroidKit.getContext().getResources().getColor(R.color.colorTextGlay));
            }
            tag.setText(s);
        }
    }

    public class Tag4ViewHolder extends ViewHolder implements RefreshData<String>{

        @BindView(R.id.editText)
        EditText editText;

        public Tag4ViewHolder(@NonNull View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this,itemView);
        }

        @Override
        public void refresh(String s) {
            // Inside the watcher, s is the edited text, not the argument of refresh, which this
            // method does not use. Each change overwrites suggest with the full current text.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    suggest =s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }
}
