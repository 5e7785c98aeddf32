/*
 * Shows a fullscreen start screen, then after a delay opens HomeActivity or WelcomeActivity
 * depending on the flag stored under Tag.SP_ISFIRST, and finishes itself so the back key cannot
 * return to it.
 */
package com.ixsario.carapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.ixsario.carapp.R;
import com.ixsario.carapp.command.Tag;
import com.ixsario.carapp.utils.Utils;

/**
 * 应用启动页 Activity
 * 
 */
public class SplashActivity extends Activity {
	private String isFirst;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this order is required.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash);
		
		isFirst=Utils.getSharedPreferences(this, Tag.SP_ISFIRST);
		// The delay is given in seconds; 2 becomes 2000 ms in postDelayed.
		skipActivity(2);
	}

	private void skipActivity(int time) {
		new Handler().postDelayed(new Runnable() {// time秒后跳转至应用主界面
					@Override
					public void run() {
						
						// Only the exact lowercase text "true" leads to HomeActivity. Any other
						// stored value goes to WelcomeActivity.
						if(isFirst.equals("true")){
							startActivity(new Intent(SplashActivity.this, HomeActivity.class));
						}else{
							startActivity(new Intent(SplashActivity.this, WelcomeActivity.class));
						}
						finish(); // 结束启动界面
					}
				}, time * 1000);
	}
}
