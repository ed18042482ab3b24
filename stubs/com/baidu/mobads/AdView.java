// Stand-in for the ad SDK's banner view: a plain empty View that serves no ad.
package com.baidu.mobads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}
}
