/*
 * Shows a redemption screen for the merchant to see, in one of two forms chosen by the "type"
 * intent extra. Type "2" uses the detailed layout and fills time, title, image and price from
 * extras. Any other value, including a missing extra, uses the five-discount layout with the title
 * highlighted inside a fixed sentence.
 */
package com.ui.heijingka;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.util.BindingUtils;
import com.calnono.jydp.R;

public class ShiYongXiangQActivity extends Activity {
    private ImageView back_btn;
    private Button returnBtn;
    private TextView xqText;
    String  typeId;
    private String time;
    private String title;
    private String thumb;
    private String price;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView, because the layout chosen here decides which view ids init
        // can find.
        typeId = getIntent().getStringExtra("type");
        if("2".equals(typeId)){
            setContentView(R.layout.activity_shiyong_xq);
        }else{
            setContentView(R.layout.activity_wuzhe_shiyong_xq);
        }
        init();
    }
    private void init() {
        back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(v->finish());
        returnBtn = findViewById(R.id.return_btn);
        returnBtn.setOnClickListener(v->finish());
        xqText = findViewById(R.id.content_xq);
        if("2".equals(typeId)){
            xqText.setText("非常感谢您对精英点评的认可，请把该界面展示给商户，进行费用结算");
            time = getIntent().getStringExtra("time");
            title = getIntent().getStringExtra("title");
            thumb = getIntent().getStringExtra("thumb");
            price = getIntent().getStringExtra("price");

            TextView timeView = findViewById(R.id.time);
            TextView titleView = findViewById(R.id.title);
            TextView titleXqView = findViewById(R.id.title_xq);
            TextView priceView = findViewById(R.id.price);
            ImageView img = findViewById(R.id.image);

            timeView.setText("操作时间："+time);
            BindingUtils.loadImg(img,thumb);
            titleView.setText(title);
            // The price extra is shown after a yuan sign with no formatting, so it must already be
            // a display string.
            priceView.setText("¥"+price);
            titleXqView.setText(title);

        }else{
            title = getIntent().getStringExtra("title");
            xqText.setText("您使用的是"+title+"的五折优惠，请把该界面展示给商户，进行费用结算");
            // The spannable is built from the text just set, so span offsets index into that
            // sentence. For example, with title "ABC" the span covers characters 5 to 8.
            // String.valueOf makes a null title count as "null", which matches what the string
            // concatenation put into the text, so the span length stays correct.
            SpannableStringBuilder builder = new SpannableStringBuilder(xqText.getText().toString());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#C6AB6B"));
            // Highlight the title, which starts right after the 5-character prefix
            builder.setSpan(foregroundColorSpan,5, 5 + String.valueOf(title).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            xqText.setText(builder);
        }
    }
}
