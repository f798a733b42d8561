/*
 * Hosts the game in one full-screen MainSurfaceView and keeps game-wide state in static fields
 * that other classes read: screen size, object scale, the current scene and checkpoint, and the
 * "save" SharedPreferences with one shared editor. onCreate must run before anything else, because
 * it fills these statics before it builds the surface view. Back-key and pause events are routed
 * through mainSurfaceView.view_current to the sub-view that is active. Purchases go through
 * GameInterface.doBilling, and their callbacks change player or shop state and persist flags
 * through the editor. myHandle lets other code start the revive purchase by sending a message.
 */
package sr.saveprincess;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.Toast;

import cn.emagsoftware.gamebilling.api.GameInterface;

import sr.saveprincess.content.GameValue;
import sr.saveprincess.view.MainSurfaceView;

public class MainActivity extends Activity {

	public MainSurfaceView mainSurfaceView;
	public static float screenW;
	public static float screenH;
	public static int current_scene = 1;
	/**
	 * Starts at 0, and CheckpointViewPlayer increments it when its walk along the map path ends.
	 */
	public static int current_chickPoint = 0;
	public static int MAX_CHICKPOINT = 6;
	/**
	 * Default gold used when "playergold" has not been saved yet. With no saved value, a
	 * successful buyZhengShiBan stores 10 + 50 = 60.
	 */
	public final static int playergold = 10;
	public final static int SCENE_LV_DI = 1;
	public final static int SCENE_HEI_AN_CONG_LIN = 2;
	public final static int SCENE_SI_WNAG_ZHI_DI = 3;
	public final static int SCENE_RONG_YAN_ZHI_XIN = 4;
	public final static int SCENE_DI_JING_CHAO_XUE = 5;
	public static SharedPreferences.Editor editor;
	public static SharedPreferences preferences;
	public static boolean isMuteYinYue=false;
	public static boolean isMuteYinXiao=false;
	/**
	 * Blocks a second buyZhengShiBan while one billing dialog is open; each of its three callbacks
	 * sets it back to true.
	 */
	public boolean isAbleTouch = true;
	/**
	 * Set to screenW / 800 in onCreate, so an 1280-pixel-wide screen gives 1.6.
	 */
	public static float gameObjectScale=1.0f;
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * msg.what value that myHandle maps to tiShiFuHuo.
	 */
	public final static int handleMessage_fuhuo = 1;

	@Override
	protected void onPause() {
		super.onPause();
		// Only view_current values 0, 1, 2 and 4 pause a sub-view; any other value does nothing.
		// The null checks cover sub-views that have not been created yet.
		switch (mainSurfaceView.view_current) {
		case 0:
			if (mainSurfaceView.mainView != null)
				mainSurfaceView.mainView.gotoPause();
			break;
		case 1:
			if (mainSurfaceView.storyView != null)
				mainSurfaceView.storyView.gotoPause();
			break;
		case 2:
			if (mainSurfaceView.sceneView != null)
				mainSurfaceView.sceneView.gotoPause();
			break;
		case 4:
			if (mainSurfaceView.gameView != null)
				mainSurfaceView.gameView.gotoPause();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These must be set before MainSurfaceView is built, because the element classes read
		// screenW and screenH in their constructors.
		screenW = getWindowManager().getDefaultDisplay().getWidth();
		screenH = getWindowManager().getDefaultDisplay().getHeight();
		gameObjectScale = screenW/800;
		GameValue.adapScreen();
		// One editor is created here and reused by every purchase and by unLock; each write is
		// followed by commit.
		preferences = getSharedPreferences("save", Context.MODE_PRIVATE);
		editor = preferences.edit();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Called before every other GameInterface call in this class.
		GameInterface.initializeApp(this);
		// Both mute flags start as the inverse of the same isMusicEnabled setting.
		isMuteYinXiao=!GameInterface.isMusicEnabled();
		isMuteYinYue=!GameInterface.isMusicEnabled();
		mainSurfaceView = new MainSurfaceView(this);
		setContentView(mainSurfaceView);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// 按返回键返回上一个场景
				switch (mainSurfaceView.view_current) {
				case 0:
					if (mainSurfaceView.mainView.currentState == 0)
						tuiChuYouXi();
					else if (mainSurfaceView.mainView.currentState == 1) {
						mainSurfaceView.mainView.gotoNormalState();
					}
					break;
				case 1:
					// 故事
					mainSurfaceView.gotoNextView(0);
					break;
				case 2:
					mainSurfaceView.gotoNextView(0);
					break;
				case 3:
					mainSurfaceView.gotoNextView(2);
					break;
				case 4:
					// 游戏
					tuiChuYouXi();
					break;
				case 5:
					mainSurfaceView.gotoNextView(0);
					break;
				case 6:
					mainSurfaceView.gotoNextView(4);
					break;
				case 7:
					mainSurfaceView.gotoNextView(0);
					break;
				}
			} else if (keyCode == KeyEvent.KEYCODE_MENU) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * On success this stores "zhengban" as true and adds 50 to the saved gold.
	 */
	public void buyZhengShiBan() {
		if (isAbleTouch) {
			isAbleTouch = false;
			GameInterface.BillingCallback billingCallback = new GameInterface.BillingCallback() {

				@Override
				public void onBillingSuccess(String billingIndex) {
					gouMaiChengGong();
					editor.putBoolean("zhengban", true);
					editor.commit();
					editor.putInt("playergold", preferences.getInt(
							"playergold", playergold) + 50);
					editor.commit();
					isAbleTouch = true;
				}

				@Override
				public void onBillingFail(String billingIndex) {
					gouMaiShiBai();
					isAbleTouch = true;
				}

				@Override
				public void onUserOperCancel(String billingIndex) {
					isAbleTouch = true;
				}

			};
			GameInterface.doBilling(MainActivity.this, true, false, "000",
					billingCallback);
		}
	}

	/**
	 * Pauses the game view before the billing dialog opens, so gameView must already exist.
	 * Cancelling leaves the game paused and changes nothing.
	 */
	public void buyTiZi() {
			mainSurfaceView.gameView.gotoPause();
			GameInterface.BillingCallback billingCallback = new GameInterface.BillingCallback() {
				@Override
				public void onUserOperCancel(String billingIndex) {
				}
				@Override
				public void onBillingSuccess(String billingIndex) {
					gouMaiChengGong();
					// The count and the isBuyTizi flag are updated before setPlayerTiZi, so the
					// refresh sees the new values.
					mainSurfaceView.gameView.player.TiZiCount += 3;
					mainSurfaceView.gameView.player.isBuyTizi = true;
					mainSurfaceView.gameView.player.setPlayerTiZi();
				}
				@Override
				public void onBillingFail(String billingIndex) {
					gouMaiShiBai();
				}
			};
			GameInterface
					.doBilling(MainActivity.this, true, true, "003", billingCallback);
	}

	public void buyHongYaoShui() {
			mainSurfaceView.gameView.gotoPause();
			GameInterface.BillingCallback billingCallback = new GameInterface.BillingCallback() {
				@Override
				public void onUserOperCancel(String billingIndex) {
				}
				@Override
				public void onBillingSuccess(String billingIndex) {
					gouMaiChengGong();
					// Adds 5 per purchase, then refreshes the player's data.
					mainSurfaceView.gameView.player.hongyaoshuiCount += 5;
					mainSurfaceView.gameView.player.setPlayerHongData();
				}
				@Override
				public void onBillingFail(String billingIndex) {
					gouMaiShiBai();
				}
			};
			GameInterface.doBilling(MainActivity.this, true, true, "001",
					billingCallback);
	}

	public void buyLanYaoShui() {
			mainSurfaceView.gameView.gotoPause();
			GameInterface.BillingCallback billingCallback = new GameInterface.BillingCallback() {
				@Override
				public void onUserOperCancel(String billingIndex) {

				}
				@Override
				public void onBillingSuccess(String billingIndex) {
					gouMaiChengGong();
					// Adds 5 per purchase, then refreshes the player's data.
					mainSurfaceView.gameView.player.lanyaoshuiCount += 5;
					mainSurfaceView.gameView.player.setPlayerLanData();
				}
				@Override
				public void onBillingFail(String billingIndex) {
					gouMaiShiBai();
				}
			};
			GameInterface.doBilling(MainActivity.this, true, true, "002",
					billingCallback);
	}

	/**
	 * Does not pause the game. On success it persists "shenlong" = 1, shows the bmp_yijing bitmap
	 * on the shop button, and turns off isAbleUse.
	 */
	public void buyShenLongHuShenFu() {
			GameInterface.BillingCallback billingCallback = new GameInterface.BillingCallback() {
				@Override
				public void onUserOperCancel(String billingIndex) {
				}
				@Override
				public void onBillingSuccess(String billingIndex) {
					gouMaiChengGong();
					editor.putInt("shenlong", 1);
					editor.commit();
					mainSurfaceView.gameView.shop.huShenXuanXiangKa.button05.bmp = mainSurfaceView.gameView.shop.huShenXuanXiangKa.button05.bmp_yijing;
					mainSurfaceView.gameView.shop.huShenXuanXiangKa.button05
							.isableBuy();
					mainSurfaceView.gameView.shop.huShenXuanXiangKa.button05 .isAbleUse = false;
				}
				@Override
				public void onBillingFail(String billingIndex) {
					gouMaiShiBai();
				}
				
			};
			GameInterface.doBilling(MainActivity.this, true, true, "004",
					billingCallback);
	}

	/**
	 * Does not pause the game. On success it persists "yongzhe" = 1 and updates the weapon card's
	 * button05 bitmap and isAbleUse.
	 */
	public void buyYongZheZhiJian() {
			GameInterface.BillingCallback billingCallback = new GameInterface.BillingCallback() {
				@Override
				public void onUserOperCancel(String billingIndex) {
				}
				@Override
				public void onBillingSuccess(String billingIndex) {
					gouMaiChengGong();
					editor.putInt("yongzhe", 1);
					editor.commit();
					mainSurfaceView.gameView.shop.wuqiXuanXiangKa.button05.bmp = mainSurfaceView.gameView.shop.wuqiXuanXiangKa.button05.bmp_yijing;
					mainSurfaceView.gameView.shop.huShenXuanXiangKa.button05
							.isableBuy();
					mainSurfaceView.gameView.shop.wuqiXuanXiangKa.button05
							.isableBuy();
					mainSurfaceView.gameView.shop.wuqiXuanXiangKa.button05 .isAbleUse = false;
				}
				@Override
				public void onBillingFail(String billingIndex) {
					gouMaiShiBai();
				}
			};
			GameInterface.doBilling(MainActivity.this, true, true, "005",
					billingCallback);
	}

	/**
	 * Revive purchase. Success refills HP and MP to their maximums; failure or cancel calls
	 * toDeath. Every outcome clears isSendFuHuoMassage.
	 */
	public void tiShiFuHuo() {
			mainSurfaceView.gameView.gotoPause();
			GameInterface.BillingCallback billingCallback = new GameInterface.BillingCallback() {
				@Override
				public void onUserOperCancel(String billingIndex) {
					mainSurfaceView.gameView.player.toDeath();
					mainSurfaceView.gameView.player.isSendFuHuoMassage = false;
				}
				@Override
				public void onBillingSuccess(String billingIndex) {
					gouMaiChengGong();
					mainSurfaceView.gameView.player.HP = mainSurfaceView.gameView.player.HPmax;
					mainSurfaceView.gameView.player.MP = mainSurfaceView.gameView.player.MPmax;
					mainSurfaceView.gameView.player.isSendFuHuoMassage = false;
				}
				@Override
				public void onBillingFail(String billingIndex) {
					gouMaiShiBai();
					mainSurfaceView.gameView.player.toDeath();
					mainSurfaceView.gameView.player.isSendFuHuoMassage = false;
				}
			};
			GameInterface.doBilling(MainActivity.this, true, true, "006",
					billingCallback);
	}

	public void gouMaiChengGong() {
		// Toast shown after every successful billing callback.
		Toast.makeText(getApplicationContext(), "支 付 成 功", Toast.LENGTH_SHORT).show();
	}

	public void gouMaiShiBai() {
		// Toast shown after every failed billing callback.
		Toast.makeText(getApplicationContext(), "支 付 失 败", Toast.LENGTH_SHORT).show();
	}

	/**
	 * The activity is finished only from onConfirmExit.
	 */
	public void tuiChuYouXi() {
			GameInterface.exit(MainActivity.this, new GameInterface.GameExitCallback() {
				@Override
				public void onConfirmExit() {
					MainActivity.this.finish();
				}
				@Override
				public void onCancelExit() {
				}
				
				
			});
	}

	/**
	 * Writes 5 for each of scene1 through scene5 and saves them with a single commit.
	 */
	public void unLock() {
		editor.putInt("scene1", 5);
		editor.putInt("scene2", 5);
		editor.putInt("scene3", 5);
		editor.putInt("scene4", 5);
		editor.putInt("scene5", 5);
		editor.commit();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Built without a Looper argument, so it handles messages on the thread that constructs the
	 * activity.
	 */
	public Handler myHandle = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case handleMessage_fuhuo:
				tiShiFuHuo();
				break;
			}
		}
	};
}
