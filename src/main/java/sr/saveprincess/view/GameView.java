package sr.saveprincess.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import sr.saveprincess.element_gameView.GameViewNewPlayer;
import sr.saveprincess.element_gameView.GameViewOnTouchEvent;
import sr.saveprincess.element_gameView.GameViewPause;
import sr.saveprincess.element_gameView.GameViewShop;
import sr.saveprincess.element_gameView.GameViewUI;
import sr.saveprincess.element_gameView.Obstacle;
import sr.saveprincess.element_gameView.Player;

//游戏界面 (skeleton: to be filled)
public class GameView {
	public MainSurfaceView mainSurfaceView;
	public Player player;
	public GameViewUI UI;
	public int[][] map;
	public List<Obstacle> list_obstacle = new ArrayList<Obstacle>();
	public int baoshiMax;
	//0游戏 1暂停 2胜利 3通关 5新手引导 6商店
	public int gameState;
	public GameViewPause gamePause;
	public GameViewNewPlayer newPlayer;
	public GameViewShop shop;
	public boolean isDraw = true;
	public boolean isAbleTouch = true;

	//UI
	public Bitmap bmp_ui_attack_false, bmp_ui_attack_true;
	public Bitmap bmp_ui_xiaojineng01_false, bmp_ui_xiaojineng01_true;
	public Bitmap bmp_ui_xiaojineng02_false, bmp_ui_xiaojineng02_true;
	public Bitmap bmp_ui_xiaojineng03_false, bmp_ui_xiaojineng03_true;
	public Bitmap bmp_ui_dajineng_false, bmp_ui_dajineng_true;
	public Bitmap bmp_ui_jineng_background;
	public Bitmap bmp_ui_dir_right_false, bmp_ui_dir_right_true, bmp_ui_dir_background;
	public Bitmap bmp_ui_jindutiao_background, bmp_ui_jindutiao_tiao;
	public Bitmap[] bmp_ui_jinbi_shuzi;
	public Bitmap bmp_ui_hp, bmp_ui_mp;
	public Bitmap bmp_ui_tizi_false, bmp_ui_tizi_true, bmp_ui_tizi_null;
	public Bitmap[] bmp_ui_tizishuliang;
	public Bitmap bmp_ui_wadi_false, bmp_ui_wadi_true, bmp_ui_wadi_shanshuo, bmp_ui_wadi_jiantou;
	public Bitmap bmp_ui_yaoshui_hong, bmp_ui_yaoshui_lan;
	public Bitmap bmp_ui_shangdian, bmp_ui_zanting;
	//障碍物
	public Bitmap bmp_obstacle_01, bmp_obstacle_02, bmp_obstacle_03, bmp_obstacle_04, bmp_obstacle_05;
	public Bitmap bmp_obstacle_06, bmp_obstacle_07, bmp_obstacle_08, bmp_obstacle_09, bmp_obstacle_10;
	public Bitmap bmp_obstacle_tizi;
	public Bitmap[] bmp_obstacle_rongyan;
	public Bitmap[] bmp_obstacle_destroy;
	//暂停
	public Bitmap bmp_pause_background, bmp_pause_button_true, bmp_pause_button_false;
	public Bitmap bmp_pause_wenzi_chongwan, bmp_pause_wenzi_jixu, bmp_pause_wenzi_xuanguan;

	public GameView(MainSurfaceView mainSurfaceView) {
		this.mainSurfaceView = mainSurfaceView;
		init();
	}

	public void init() {
		newPlayer = new GameViewNewPlayer(this);
		gameState = newPlayer.isDraw ? 5 : 0;
		shop = new GameViewShop(this);
	}

	public void myDraw(Canvas canvas, Paint paint) {
		if (gameState == 5)
			newPlayer.myDraw(canvas, paint);
		if (gameState == 6)
			shop.myDraw(canvas, paint);
	}

	public void logic() {
	}

	public boolean onTouchEvent(MotionEvent event) {
		new GameViewOnTouchEvent(this).OnToucheEnvent(event);
		return true;
	}

	public void gotoPause() {
	}

	public void gotoNormal() {
		gameState = 0;
	}

	public void gotoShopView() {
		gameState = 6;
		mainSurfaceView.gotoNextView(6);
	}

	public void playSound(int id) {
	}

	public void startSound() {
	}

	public void stopSound() {
	}
}
