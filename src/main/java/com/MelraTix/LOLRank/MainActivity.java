/*
 * Shows the query screen; each tap on button1 starts a MyAsyncTask, built with this activity, on
 * the chosen area and typed name.
 */
package com.MelraTix.LOLRank;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		View btn = findViewById(R.id.button1);
		btn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// Read on each tap, so the query sends what is on screen at that moment.
				String area = ((Spinner)findViewById(R.id.daqu)).getSelectedItem().toString();
				String name = ((EditText)findViewById(R.id.editText1)).getText().toString();
				new MyAsyncTask(MainActivity.this).execute(area, name);
			}
		});
	}
}
