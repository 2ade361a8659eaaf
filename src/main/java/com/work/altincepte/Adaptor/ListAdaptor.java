/*
 * Renders list_model rows in the list_item layout, showing each row's name, sale price and change.
 * The change is colored and given an arrow icon based on its text, and a unit icon is chosen from
 * the name. Both the altin and coin fragments use this adapter. Tapping a row starts Detay_other
 * with the row's adapter position as the "id" extra, so the receiver gets an index into whichever
 * list the adapter was built with, not a key from the data.
 */
package com.work.altincepte.Adaptor;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.work.altincepte.Activity.Detay_other;
import com.work.altincepte.Model.list_model;
import com.work.altincepte.R;

import java.util.List;

public class ListAdaptor extends RecyclerView.Adapter {

    private List<list_model> list;
    private Context mContext;

    public ListAdaptor(Context mContext, List<list_model> list)
    {
        this.list = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item, parent, false);

        return new UViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UViewHolder) {
            list_model listP = list.get(position);
            UViewHolder uHolder = (UViewHolder) holder;
            uHolder.tur.setText(listP.tur);
            uHolder.satis.setText(listP.satis);
            // A null change hides the field. Otherwise the field is made visible again, because a
            // recycled holder may have been hidden by an earlier row whose change was null.
            if(listP.degisim != null){
                uHolder.degisim.setVisibility(View.VISIBLE);
                uHolder.degisim.setText(listP.degisim);
                // Any minus sign counts as a fall. "-1.25" is drawn in the down color with a down
                // arrow, and "1.25" in the up color with an up arrow.
                if(listP.degisim.contains("-")){
                    uHolder.degisim.setTextColor(mContext.getColor(R.color.list_down_color));
                    uHolder.updownicon.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                }else{
                    uHolder.degisim.setTextColor(mContext.getColor(R.color.list_up_color));
                    uHolder.updownicon.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                }
                // "0.00" style values mean no change
                if(listP.degisim.length() > 3 && listP.degisim.charAt(0) == '0' && listP.degisim.charAt(2) == '0' && listP.degisim.charAt(3) == '0'){
                    // This check runs after the up/down choice and overrides it. Only the
                    // characters at indexes 0, 2 and 3 are checked: "0.00" and "0.004" become
                    // stable, "0.05" stays up, and "-0.00" stays down because its first character
                    // is '-'.
                    uHolder.degisim.setTextColor(mContext.getColor(R.color.list_stabil_color));
                    uHolder.updownicon.setBackgroundResource(R.drawable.ic_baseline_arrow_forward_24);
                }
            }else {
                uHolder.degisim.setVisibility(View.GONE);
            }
            // tur must not be null, because a switch on a null String throws NullPointerException.
            // Every name other than "BTC" and "ADA", including all the gold names from altin, gets
            // the generic coin icon.
            switch (listP.tur){
                case "BTC":
                    uHolder.unitPhoto.setBackgroundResource(R.drawable.ic_btc);
                    break;
                case "ADA":
                    uHolder.unitPhoto.setBackgroundResource(R.drawable.ic_ada);
                    break;
                default:
                    uHolder.unitPhoto.setBackgroundResource(R.drawable.ic_coin);
                    break;
            }
            uHolder.frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    {
                        Intent intent = new Intent(mContext, Detay_other.class);
                        // position is the value passed to this bind call, and the listener keeps
                        // it until the holder is bound again.
                        intent.putExtra("id", position);
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class UViewHolder extends RecyclerView.ViewHolder {
        public TextView tur;
        private TextView satis;
        private TextView degisim;
        public FrameLayout frameLayout;
        private ImageView unitPhoto;
        private ImageView updownicon;
        public UViewHolder(@NonNull View itemView) {
            super(itemView);
            tur = itemView.findViewById(R.id.tur);
            satis = itemView.findViewById(R.id.satis);
            degisim = itemView.findViewById(R.id.degisim);
            frameLayout =itemView.findViewById(R.id.frameLayout);
            unitPhoto = itemView.findViewById(R.id.unitPhoto);
            updownicon = itemView.findViewById(R.id.updownicon);
        }
    }
}
