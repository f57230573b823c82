/*
 * Binds one reading room record to a ring progress bar, a coloured status text, a current-number
 * hint and the room name.
 */
package com.belnevia.readingroom.views;

import android.content.Context;
import android.widget.TextView;

import com.belnevia.readingroom.widget.CircleProgressBar;
import com.belnevia.scc.api.open.readingroom.TReadingroom;

import github.chenupt.multiplemodel.BaseItemModel;

import unnamed.R;

public class ReadingroomView extends BaseItemModel<TReadingroom>{


    CircleProgressBar ratioBar;
    TextView statusText;
    TextView nameText;
    TextView numHintText;
    public ReadingroomView(Context context) {
        super(context);
    }

    @Override
    public void bindView() {
        TReadingroom item = model.getContent();
        ratioBar.setRoundWidth(24);
        int per = 0;
        try{
            // The occupancy string has its percent sign stripped before parsing, so "45%" gives
            // 45. A null or non-numeric value falls into the empty catch and leaves per at 0.
            per = Integer.parseInt(item.getIncomePer().replace("%", ""));
        }catch(Exception e){}

        ratioBar.setProgress(Math.max(per, 0));
        // Bands are 0 to 49 for the empty status, 50 to 79 for the middle one and anything else
        // for full. A negative value such as -10 draws an empty ring through Math.max but is
        // labelled full.
        if(per>= 0 && per<50){
            statusText.setText(R.string.rdr_vacancy_status_empty);
            statusText.setTextColor(getResources().getColor(R.color.c3ac7da));
        }else if(50<=per && per<80){
            statusText.setText(R.string.rdr_vacancy_status_middle);
            statusText.setTextColor(getResources().getColor(R.color.cffd02c));
        }else{
            statusText.setText(R.string.rdr_vacancy_status_full);
            statusText.setTextColor(getResources().getColor(R.color.cff722c));
        }
        numHintText.setText(getResources().getString(R.string.rdr_current_num_status, String.valueOf(item.getTotal())));
        nameText.setText(item.getName());
    }
}
