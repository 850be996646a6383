/*
 * Fills a list of child profiles as single-choice rows, plus one extra row for adding a child
 * account. The constructor appends a placeholder profile with id "-1" to the given list, and that
 * row shows the add-account layout instead of a checkbox. Each position's row is built once and
 * cached in the caller-supplied map. Later calls reuse that row and only repaint its radio button.
 * setchildList records the selected position and turns on selection display, so the row at that
 * position shows the selected icon tinted in the primary color.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ChildListAdapter extends ArrayAdapter<ProfileInfo> {
    private LayoutInflater mInflater = null;
    List<ProfileInfo> childList;
    private int selectedPos;
    private int primaryColor;
    /**
     * Position-to-row cache owned by the caller. getView fills it and reads from it instead of
     * using convertView, so each position is inflated at most once per map.
     */
    Map<Integer, View> myViews;
    private Context activity;
    /**
     * Stays false until setchildList is called, so no row is drawn as selected before the first
     * selection.
     */
    boolean isItemClick = false;

    public static class ViewHolder {
        public AppCompatCheckBox ckbChild;
        public LinearLayout mLayoutAddChild;
        public TextView addAccountText;
        public ImageView iconAdd;
    }

    public ChildListAdapter(Context ctx, List<ProfileInfo> list, Map<Integer, View> myViews, int primaryColor) {
        super(ctx, 0, list);
        this.activity = ctx;
        this.childList = list;
        this.myViews = myViews;
        this.primaryColor = primaryColor;
        // Placeholder entry that renders the "add child account" row
        ProfileInfo profileInfo = new ProfileInfo("", "", "-1", "");
        // This mutates the caller's list, which is also the list backing this ArrayAdapter, so the
        // row count grows by one and the placeholder is last at construction time.
        childList.add(profileInfo);
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Marks pos as selected and redraws all rows; rows already cached pick up the new state in the
     * else branch of getView.
     */
    public void setchildList(List<ProfileInfo> list, int pos) {
        this.selectedPos = pos;
        isItemClick = true;
        notifyDataSetChanged();
    }

    @Nullable
    public ProfileInfo getChildProfileInfo(String id) {
        // Returns the first profile in list order whose id equals id, compared null-safely with
        // Objects.equals, or null when none matches; findFirst keeps encounter order even on a
        // parallel stream.
        return childList.stream().parallel().filter(profileInfo -> Objects.equals(profileInfo.getId(), id)).findFirst().orElse(null);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View vi = convertView;
        if(!myViews.containsKey(position)){
            ViewHolder holder = new ViewHolder();
            vi = mInflater.inflate(R.layout.child_list, parent, false);
            holder.ckbChild = vi.findViewById(R.id.ckbchild);
            holder.mLayoutAddChild = vi.findViewById(R.id.ll_add_child_acc);
            holder.addAccountText = vi.findViewById(R.id.tv_add_acc);
            holder.iconAdd = vi.findViewById(R.id.icon_add);

            // For the placeholder row, the add-account layout is shown in the primary color and
            // the checkbox is hidden and also given zero height.
            if (childList.get(position).getId() == "-1") {
                holder.mLayoutAddChild.setVisibility(View.VISIBLE);
                holder.addAccountText.setTextColor(primaryColor);
                holder.iconAdd.setImageTintList(ColorStateList.valueOf(primaryColor));
                holder.ckbChild.setVisibility(View.GONE);
                holder.ckbChild.setHeight(0);
            } else {
                holder.ckbChild.setText(childList.get(position).getFirstName() + " " + childList.get(position).getLastName());
                if(position == selectedPos && isItemClick){
                    holder.ckbChild.setButtonDrawable(R.drawable.icon_radio_selected);
                    holder.ckbChild.setButtonTintList(ColorStateList.valueOf(primaryColor));
                }
            }
            myViews.put(position, vi);
        }else{
            // For a cached row only the radio drawable and tint are reset, so a row that was
            // selected earlier goes back to the unselected icon with the default tint.
            vi = myViews.get(position);
            AppCompatCheckBox ckbChild = vi.findViewById(R.id.ckbchild);
            if(position == selectedPos && isItemClick){
                ckbChild.setButtonDrawable(R.drawable.icon_radio_selected);
                ckbChild.setButtonTintList(ColorStateList.valueOf(primaryColor));
            }else{
                ckbChild.setButtonDrawable(R.drawable.icon_radio_notselected);
                ckbChild.setButtonTintList(null);
            }
        }

        return vi;
    }
}
