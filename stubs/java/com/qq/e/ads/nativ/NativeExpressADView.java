package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the Tencent ad SDK's ad view (the SDK is not served here): a grey box saying 广告
 * with a 关闭 button beside it that closes the ad.
 */
public class NativeExpressADView extends LinearLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, ADSize adSize, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setLayoutParams(new LayoutParams(adSize.width, adSize.height));
        setBackgroundColor(Color.LTGRAY);
        TextView label = new TextView(context);
        label.setText("广告");
        label.setPadding(32, 48, 32, 48);
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setPadding(32, 48, 32, 48);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NativeExpressADView.this.listener.onADClosed(NativeExpressADView.this);
            }
        });
        addView(close);
    }

    public void render() {
        listener.onRenderSuccess(this);
    }

    /**
     * The stand-in holds nothing to release.
     */
    public void destroy() {
    }

    public AdData getBoundData() {
        return new AdData() {
            @Override
            public int getECPM() {
                return -1;
            }

            @Override
            public String getECPMLevel() {
                return "";
            }

            @Override
            public int getVideoDuration() {
                return 0;
            }
        };
    }

    /**
     * What is known of the ad. The stand-in's ads have no price or video.
     */
    public interface AdData {
        int getECPM();

        String getECPMLevel();

        int getVideoDuration();
    }
}
