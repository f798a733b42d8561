/*
 * Runs one play session. Images and sounds are loaded once, and init builds the level from the
 * scene's cell map: a player, a boss, obstacles and gems, plus the UI, pause, guide and shop
 * overlays. Each frame, logic updates the world only in state 0 and then scrolls it. myDraw draws
 * the world and then the overlay for the current gameState. All world objects keep screen-space x,
 * so scrolling shifts each of them together with mapX. Winning saves progress, gold and ladders,
 * then switches to the win overlay or the final-clear overlay.
 */
package sr.saveprincess.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import sr.saveprincess.MainActivity;
import sr.saveprincess.R;
import sr.saveprincess.content.GameValue;
import sr.saveprincess.content.LoadImage;
import sr.saveprincess.element_gameView.BaoShi;
import sr.saveprincess.element_gameView.Boss;
import sr.saveprincess.element_gameView.GameViewNewPlayer;
import sr.saveprincess.element_gameView.GameViewOnTouchEvent;
import sr.saveprincess.element_gameView.GameViewPause;
import sr.saveprincess.element_gameView.GameViewShop;
import sr.saveprincess.element_gameView.GameViewTongGuan;
import sr.saveprincess.element_gameView.GameViewUI;
import sr.saveprincess.element_gameView.GameViewWin;
import sr.saveprincess.element_gameView.Obstacle;
import sr.saveprincess.element_gameView.Player;

//游戏界面
public class GameView {
	public MainSurfaceView mainSurfaceView;
	public Player player;
	public Boss boss;
	public GameViewUI UI;
	public int[][] map;
	public List<Obstacle> list_obstacle = new ArrayList<Obstacle>();
	public List<BaoShi> list_baoshi = new ArrayList<BaoShi>();
	/**
	 * The number of gems in this map. During init it also supplies the next gem id.
	 */
	public int baoshiMax;
	//0游戏 1暂停 2胜利 3通关 5新手引导 6商店
	public int gameState;
	public GameViewPause gamePause;
	public GameViewWin gameWin;
	public GameViewTongGuan tongGuan;
	public GameViewNewPlayer newPlayer;
	public GameViewShop shop;
	public GameViewOnTouchEvent gameViewOnTouchEvent;
	public boolean isDraw = true;
	public boolean isAbleTouch = true;
	//地图左上角在屏幕上的x(卷动时随世界一起移动)，格子的大小
	public float mapX, titleW, titleH;
	//音乐和点击音效
	public MediaPlayer music, sound_touch;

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
	public Bitmap bmp_ui_shangdian, bmp_ui_zanting, bmp_ui_touxiang;
	//障碍物
	public Bitmap bmp_obstacle_01, bmp_obstacle_02, bmp_obstacle_03, bmp_obstacle_04, bmp_obstacle_05;
	public Bitmap bmp_obstacle_06, bmp_obstacle_07, bmp_obstacle_08, bmp_obstacle_09, bmp_obstacle_10;
	public Bitmap bmp_obstacle_tizi;
	public Bitmap[] bmp_obstacle_rongyan;
	public Bitmap[] bmp_obstacle_destroy;
	//场景背景、主角、攻击和技能特效、boss、宝石
	public Bitmap bmp_background, bmp_player, bmp_player_gongji, bmp_player_jineng, bmp_boss, bmp_baoshi;
	//暂停
	public Bitmap bmp_pause_background, bmp_pause_button_true, bmp_pause_button_false;
	public Bitmap bmp_pause_wenzi_chongwan, bmp_pause_wenzi_jixu, bmp_pause_wenzi_xuanguan;

	public GameView(MainSurfaceView mainSurfaceView) {
		this.mainSurfaceView = mainSurfaceView;
		loadRes();
		music = MediaPlayer.create(mainSurfaceView.mainActivity, R.raw.gameview_music);
		music.setLooping(true);
		sound_touch = MediaPlayer.create(mainSurfaceView.mainActivity, R.raw.gameview_touch);
		gameViewOnTouchEvent = new GameViewOnTouchEvent(this);
		init();
	}

	//按名字加载图片，scale为缩放比例
	public Bitmap load(String name, float scale) {
		// The resource id is looked up by name at run time. A scale of 1 returns the decoded
		// bitmap unchanged.
		Bitmap bmp = LoadImage.createImageById(mainSurfaceView.mainActivity, mainSurfaceView.getResources()
				.getIdentifier("gameview_" + name, "drawable", mainSurfaceView.mainActivity.getPackageName()));
		if (scale == 1)
			return bmp;
		// The scaled size is rounded, so 33 px at a scale of 1.5 becomes 50.
		return Bitmap.createScaledBitmap(bmp, Math.round(bmp.getWidth() * scale), Math.round(bmp.getHeight() * scale), true);
	}

	//加载一组图片：name+start .. name+(start+n-1)
	public Bitmap[] loadZu(String name, int start, int n, float scale) {
		Bitmap[] zu = new Bitmap[n];
		for (int i = 0; i < n; i++)
			zu[i] = load(name + (start + i), scale);
		return zu;
	}

	//加载资源，世界里的图片按gameObjectScale缩放，UI的由UI自己缩放
	public void loadRes() {
		float s = MainActivity.gameObjectScale;
		int scene = MainActivity.current_scene;
		bmp_ui_attack_false = load("ui_attack_false", 1);
		bmp_ui_attack_true = load("ui_attack_true", 1);
		bmp_ui_xiaojineng01_false = load("ui_xiaojineng01_false", 1);
		bmp_ui_xiaojineng01_true = load("ui_xiaojineng01_true", 1);
		bmp_ui_xiaojineng02_false = load("ui_xiaojineng02_false", 1);
		bmp_ui_xiaojineng02_true = load("ui_xiaojineng02_true", 1);
		bmp_ui_xiaojineng03_false = load("ui_xiaojineng03_false", 1);
		bmp_ui_xiaojineng03_true = load("ui_xiaojineng03_true", 1);
		bmp_ui_dajineng_false = load("ui_dajineng_false", 1);
		bmp_ui_dajineng_true = load("ui_dajineng_true", 1);
		bmp_ui_jineng_background = load("ui_jineng_background", 1);
		bmp_ui_dir_right_false = load("ui_dir_right_false", 1);
		bmp_ui_dir_right_true = load("ui_dir_right_true", 1);
		bmp_ui_dir_background = load("ui_dir_background", 1);
		bmp_ui_jindutiao_background = load("ui_jindutiao_background", 1);
		bmp_ui_jindutiao_tiao = load("ui_jindutiao_tiao", 1);
		bmp_ui_jinbi_shuzi = loadZu("ui_jinbi_shuzi", 0, 10, 1);
		bmp_ui_hp = load("ui_hp", 1);
		bmp_ui_mp = load("ui_mp", 1);
		bmp_ui_tizi_false = load("ui_tizi_false", 1);
		bmp_ui_tizi_true = load("ui_tizi_true", 1);
		bmp_ui_tizi_null = load("ui_tizi_null", 1);
		bmp_ui_tizishuliang = loadZu("ui_tizishuliang", 0, 10, 1);
		bmp_ui_wadi_false = load("ui_wadi_false", 1);
		bmp_ui_wadi_true = load("ui_wadi_true", 1);
		bmp_ui_wadi_shanshuo = load("ui_wadi_shanshuo", 1);
		bmp_ui_wadi_jiantou = load("ui_wadi_jiantou", 1);
		bmp_ui_yaoshui_hong = load("ui_yaoshui_hong", 1);
		bmp_ui_yaoshui_lan = load("ui_yaoshui_lan", 1);
		bmp_ui_shangdian = load("ui_shangdian", 1);
		bmp_ui_zanting = load("ui_zanting", 1);
		bmp_ui_touxiang = load("ui_touxiang", 1);
		//每个场景有自己的障碍物
		Bitmap[] zu = loadZu("obstacle" + scene + "_0", 1, 9, s);
		bmp_obstacle_01 = zu[0];
		bmp_obstacle_02 = zu[1];
		bmp_obstacle_03 = zu[2];
		bmp_obstacle_04 = zu[3];
		bmp_obstacle_05 = zu[4];
		bmp_obstacle_06 = zu[5];
		bmp_obstacle_07 = zu[6];
		bmp_obstacle_08 = zu[7];
		bmp_obstacle_09 = zu[8];
		bmp_obstacle_10 = load("obstacle" + scene + "_10", s);
		bmp_obstacle_tizi = load("obstacle_tizi", s);
		bmp_obstacle_rongyan = loadZu("obstacle_rongyan", 1, 3, s);
		bmp_obstacle_destroy = loadZu("obstacle_destroy", 1, 4, s);
		bmp_background = load("background" + scene, s);
		bmp_player = load("player", s);
		bmp_player_gongji = load("player_gongji", s);
		bmp_player_jineng = load("player_jineng", s);
		bmp_boss = load("boss" + scene, s);
		bmp_baoshi = load("baoshi", s);
		bmp_pause_background = load("pause_background", 1);
		bmp_pause_button_true = load("pause_button_true", 1);
		bmp_pause_button_false = load("pause_button_false", 1);
		bmp_pause_wenzi_chongwan = load("pause_wenzi_chongwan", 1);
		bmp_pause_wenzi_jixu = load("pause_wenzi_jixu", 1);
		bmp_pause_wenzi_xuanguan = load("pause_wenzi_xuanguan", 1);
		// The cell size is the first obstacle bitmap's scaled size, so all map coordinates depend
		// on that image.
		titleW = bmp_obstacle_01.getWidth();
		titleH = bmp_obstacle_01.getHeight();
	}

	/**
	 * 按地图(重新)建立这一关，也是"重玩"。加锁：复活失败时从主线程调用
	 */
	public void init() {
		// Locked on mainSurfaceView so a rebuild does not interleave with other code that holds
		// the same lock.
		synchronized (mainSurfaceView) {
			map = GameValue.getMap(MainActivity.current_scene, MainActivity.current_chickPoint);
			// mapX is reset to 0 before anything is placed, because objects are built in
			// unscrolled coordinates.
			mapX = 0;
			list_obstacle = new ArrayList<Obstacle>();
			list_baoshi = new ArrayList<BaoShi>();
			boss = null;
			baoshiMax = 0;
			player = new Player(this);
			for (int i = 0; i < map.length; i++)
				for (int j = 0; j < map[i].length; j++) {
					// Code 50 is a gem, 100 is the player's start, any other code from 20 up is a
					// boss, 1-19 are obstacles and 0 is empty. Row i gives y and column j gives x.
					int code = map[i][j];
					if (code == 50)
						list_baoshi.add(new BaoShi(this, j, i, baoshiMax++));
					else if (code == 100) {
						//脚站在格子底上，居中
						player.weizhiX = j * titleW + (titleW - player.width) / 2;
						player.weizhiY = (i + 1) * titleH - player.height;
					} else if (code >= 20)
						boss = new Boss(this, j, i);
					else if (code > 0)
						list_obstacle.add(new Obstacle(this, j, i, code));
				}
			UI = new GameViewUI(this);
			gamePause = new GameViewPause(this);
			newPlayer = new GameViewNewPlayer(this);
			// The guide state 5 is the starting state whenever the level has a guide page.
			gameState = newPlayer.isDraw ? 5 : 0;
			shop = new GameViewShop(this);
			isDraw = true;
			isAbleTouch = true;
			// Scrolls immediately so the first frame already has the player in place.
			gundong();
			startSound();
		}
	}

	public void myDraw(Canvas canvas, Paint paint) {
		if (!isDraw)
			return;
		// Draw order sets the layering: background, obstacles, gems, boss, player, UI, and finally
		// the overlay on top.
		canvas.drawBitmap(bmp_background, 0, 0, paint);
		for (int i = 0; i < list_obstacle.size(); i++)
			list_obstacle.get(i).myDraw(canvas, paint);
		for (int i = 0; i < list_baoshi.size(); i++)
			list_baoshi.get(i).myDraw(canvas, paint);
		if (boss != null)
			boss.myDraw(canvas, paint);
		player.myDraw(canvas, paint);
		UI.myDraw(canvas, paint);
		switch (gameState) {
		case 1:
			gamePause.myDraw(canvas, paint);
			break;
		case 2:
			gameWin.myDraw(canvas, paint);
			break;
		case 3:
			tongGuan.myDraw(canvas, paint);
			break;
		case 5:
			newPlayer.myDraw(canvas, paint);
			break;
		case 6:
			shop.myDraw(canvas, paint);
			break;
		}
	}

	public void logic() {
		switch (gameState) {
		case 0:
			//打碎完的障碍物去掉
			for (int i = list_obstacle.size() - 1; i >= 0; i--) {
				list_obstacle.get(i).logic();
				if (!list_obstacle.get(i).islive)
					list_obstacle.remove(i);
			}
			player.logic();
			if (boss != null)
				boss.logic();
			// Scrolling runs after movement, so drawing sees the updated offset.
			gundong();
			UI.logic();
			//宝石全拿到且没有活着的boss就胜利
			if (player.BaoShiCount >= baoshiMax && (boss == null || !boss.islive))
				toWin();
			break;
		case 2:
			gameWin.logic();
			break;
		case 3:
			tongGuan.logic();
			break;
		}
	}

	/**
	 * 卷动：让主角留在屏幕中间，地图不出屏幕
	 */
	public void gundong() {
		// The offset that would put the player's center at the screen center, rounded to whole
		// pixels.
		float dx = Math.round(MainActivity.screenW / 2 - player.weizhiX - player.width / 2);
		// Clamped so the map edges stay on screen. At most -mapX keeps the left edge from passing
		// 0, and at least screenW - mapWidth - mapX keeps the right edge on screen. With screenW
		// 800, a map 1600 wide and mapX -700, dx lies between -100 and 700.
		dx = Math.max(MainActivity.screenW - map[0].length * titleW - mapX, Math.min(-mapX, dx));
		// Nothing moves when the player is already in place or the map is pinned at an edge.
		if (dx == 0)
			return;
		mapX += dx;
		player.weizhiX += dx;
		for (int i = 0; i < list_obstacle.size(); i++)
			list_obstacle.get(i).weizhix += dx;
		for (int i = 0; i < list_baoshi.size(); i++)
			list_baoshi.get(i).weizhix += dx;
		// Everything held in screen x moves by the same dx, the player included.
		if (boss != null)
			boss.weizhix += dx;
	}

	/**
	 * 与矩形相交的、有碰撞的障碍物(梯子除外)
	 */
	public Obstacle getCollsion(float x, float y, float w, float h) {
		for (int i = 0; i < list_obstacle.size(); i++) {
			Obstacle o = list_obstacle.get(i);
			// Ladders, and obstacles whose collision is off, never block. The first match in list
			// order is returned.
			if (o.isCollsion && o.type != Obstacle.TYPE_TIZI && Player.isXiangJiao(x, y, w, h, o.weizhix, o.weizhiy, o.width, o.heigth))
				return o;
		}
		return null;
	}

	/**
	 * 胜利：保存进度、金币和梯子，场景5显示通关
	 */
	public void toWin() {
		String key = "scene" + MainActivity.current_scene;
		// Saved progress only goes up, so replaying an earlier checkpoint keeps the higher value.
		if (MainActivity.preferences.getInt(key, 0) < MainActivity.current_chickPoint)
			MainActivity.editor.putInt(key, MainActivity.current_chickPoint);
		MainActivity.editor.putInt("playergold", player.JinBiCount);
		MainActivity.editor.commit();
		player.saveDataTizi();
		// Touch input is turned off once the level is won.
		isAbleTouch = false;
		if (MainActivity.current_scene == MainActivity.SCENE_DI_JING_CHAO_XUE) {
			tongGuan = new GameViewTongGuan(this);
			gameState = 3;
		} else {
			gameWin = new GameViewWin(this);
			gameState = 2;
		}
	}

	public boolean onTouchEvent(MotionEvent event) {
		gameViewOnTouchEvent.OnToucheEnvent(event);
		return true;
	}

	public void gotoPause() {
		// Pausing works only from the play and guide states. gotoNormal always sets state 0, so
		// resuming after pausing from the guide goes straight to play.
		if (gameState == 0 || gameState == 5) {
			gameState = 1;
			stopSound();
		}
	}

	public void gotoNormal() {
		gameState = 0;
		startSound();
	}

	public void gotoShopView() {
		// State 6 makes myDraw draw the shop overlay, and the surface view is switched as well.
		gameState = 6;
		mainSurfaceView.gotoNextView(6);
	}

	//0点击音效
	public void playSound(int id) {
		if (id == 0 && !MainActivity.isMuteYinXiao) {
			// Rewinding before start lets quick taps restart the click sound.
			sound_touch.seekTo(0);
			sound_touch.start();
		}
	}

	public void startSound() {
		if (!MainActivity.isMuteYinYue)
			music.start();
	}

	public void stopSound() {
		// pause keeps the playback position, so startSound resumes from the same point.
		if (music.isPlaying())
			music.pause();
	}
}
