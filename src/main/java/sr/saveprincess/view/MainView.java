/*
 * Main menu screen. It loads all the menu bitmaps and the two sounds once, then runs three
 * buttons, a logo, a more-games link and an optional xuanXiang panel. MainSurfaceView keeps a
 * single instance for the whole run, calls init each time the menu is re-entered, and uses
 * startSound and pauseSound to carry the menu music across the other screens. currentState
 * switches both input and drawing between the plain menu and the panel, and the panel is created
 * afresh each time its button is released.
 */
package sr.saveprincess.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import cn.emagsoftware.gamebilling.api.GameInterface;

import sr.saveprincess.MainActivity;
import sr.saveprincess.R;
import sr.saveprincess.content.LoadImage;
import sr.saveprincess.element_mainView.MainViewButton;
import sr.saveprincess.element_mainView.MainViewLogo;
import sr.saveprincess.element_mainView.MainViewMoreGame;
import sr.saveprincess.element_mainView.MainViewXuanXiang;

//主菜单界面
public class MainView {
	public MainSurfaceView mainSurfaceView;
	public MainViewLogo logo;
	public Bitmap bmp_background;
	public Bitmap bmp_logo;
	public Bitmap bmp_button_false;
	public Bitmap bmp_button_true;
	public Bitmap bmp_wenzi_kaishi;
	public Bitmap bmp_wenzi_xuanxiang;
	public Bitmap bmp_wenzi_tuichu;
	public Bitmap bmp_xuanxiang_background;
	public Bitmap bmp_xuanxiang_button_chang;
	public Bitmap bmp_xuanxiang_button_yuan;
	public Bitmap bmp_xuanxiang_wenzi_bangzhu;
	public Bitmap bmp_xuanxiang_wenzi_guanyu;
	public Bitmap bmp_xuanxiang_yinxiao_false;
	public Bitmap bmp_xuanxiang_yinxiao_true;
	public Bitmap bmp_xuanxiang_yinyue_false;
	public Bitmap bmp_xuanxiang_yinyue_true;
	public Bitmap bmp_xuanxiang_youxixuanxiang;
	
	//按钮，下标即按钮类型(KAI_SHI、XUAN_XIANG、TUI_CHU)
	public MainViewButton[] buttons = new MainViewButton[3];
	public MainViewMoreGame moreGame;
	public MainViewXuanXiang xuanXiang;
	
	//0菜单 1选项
	public int currentState = 0;
	
	//音乐、音效
	public MediaPlayer music;
	/**
	 * A short effect that playTouchSound rewinds and replays on each accepted tap.
	 */
	public MediaPlayer touchSound;

	/**
	 * Resources and both players are created before init builds the elements. The music is started
	 * here, so the menu plays it from launch.
	 */
	public MainView(MainSurfaceView mainSurfaceView) {
		this.mainSurfaceView = mainSurfaceView;
		
		//加载图片
		bmp_background = load(R.drawable.mainview_background);
		bmp_logo = load(R.drawable.mainview_logo);
		bmp_button_false = load(R.drawable.mainview_button_false);
		bmp_button_true = load(R.drawable.mainview_button_true);
		bmp_wenzi_kaishi = load(R.drawable.mainview_wenzi_kaishi);
		bmp_wenzi_xuanxiang = load(R.drawable.mainview_wenzi_xuanxiang);
		bmp_wenzi_tuichu = load(R.drawable.mainview_wenzi_tuichu);
		bmp_xuanxiang_background = load(R.drawable.mainview_xuanxiang_background);
		bmp_xuanxiang_button_chang = load(R.drawable.mainview_xuanxiang_button_chang);
		bmp_xuanxiang_button_yuan = load(R.drawable.mainview_xuanxiang_button_yuan);
		bmp_xuanxiang_wenzi_bangzhu = load(R.drawable.mainview_xuanxiang_wenzi_bangzhu);
		bmp_xuanxiang_wenzi_guanyu = load(R.drawable.mainview_xuanxiang_wenzi_guanyu);
		bmp_xuanxiang_yinxiao_false = load(R.drawable.mainview_xuanxiang_yinxiao_false);
		bmp_xuanxiang_yinxiao_true = load(R.drawable.mainview_xuanxiang_yinxiao_true);
		bmp_xuanxiang_yinyue_false = load(R.drawable.mainview_xuanxiang_yinyue_false);
		bmp_xuanxiang_yinyue_true = load(R.drawable.mainview_xuanxiang_yinyue_true);
		bmp_xuanxiang_youxixuanxiang = load(R.drawable.mainview_xuanxiang_youxixuanxiang);
		
		//菜单音乐循环播放
		music = MediaPlayer.create(mainSurfaceView.mainActivity, R.raw.mainview_music);
		// Looping is set once. After that, pauseSound and startSound pause and resume the same
		// player where it stopped.
		music.setLooping(true);
		touchSound = MediaPlayer.create(mainSurfaceView.mainActivity, R.raw.mainview_touch);
		startSound();
		
		init();
	}
	
	private Bitmap load(int id) {
		return LoadImage.createImageById(mainSurfaceView.mainActivity, id);
	}

	//每次回到菜单都重新入场
	public void init() {
		//按钮居中于logo之下，logo要先建
		logo = new MainViewLogo(this);
		// Passing i as the type ties each slot to the constant that onTouchEvent switches on.
		for(int i=0;i<buttons.length;i++)
			buttons[i] = new MainViewButton(this, i);
		moreGame = new MainViewMoreGame(this);
		// Resetting to state 0 means re-entering the menu never shows a panel that was left open.
		currentState = 0;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		// The scale stretches the background bitmap over the whole screen. save and restore keep
		// that scale from affecting the elements drawn after it.
		canvas.scale(MainActivity.screenW/bmp_background.getWidth(), MainActivity.screenH/bmp_background.getHeight());
		canvas.drawBitmap(bmp_background, 0, 0, paint);
		canvas.restore();
		
		logo.myDraw(canvas, paint);
		for(MainViewButton button : buttons)
			button.myDraw(canvas, paint);
		moreGame.myDraw(canvas, paint);
		
		//选项面板盖在菜单之上
		if(currentState==1)
			xuanXiang.myDraw(canvas, paint);
	}

	/**
	 * moreGame gets no per-frame logic, only drawing and the hit test on release.
	 */
	public void logic() {
		logo.logic();
		for(MainViewButton button : buttons)
			button.logic();
		if(currentState==1)
			xuanXiang.logic();
	}

	public boolean onTouchEvent(MotionEvent event) {
		//选项打开时由面板处理
		if(currentState==1)
		{
			// Returns before reading coordinates, so the menu buttons ignore every touch while the
			// panel is open.
			xuanXiang.onTouchEvent(event);
			return true;
		}
		
		float x = event.getX();
		float y = event.getY();
		switch(event.getAction())
		{
		// A press only highlights a button; nothing runs until the finger lifts.
		case MotionEvent.ACTION_DOWN:
			//按下时按钮变色
			for(MainViewButton button : buttons)
				if(button.isBeTouched(x, y))
					button.buttonDown();
			break;
		case MotionEvent.ACTION_UP:
			//抬起时执行
			int touched = -1;
			// Every button is released on UP, even one the finger slid off, so none stays
			// highlighted. If hit boxes overlap, the highest index wins.
			for(int i=0;i<buttons.length;i++)
			{
				buttons[i].buttonUp();
				if(buttons[i].isBeTouched(x, y))
					touched = i;
			}
			// touched stays -1 when no button was hit, which falls to default and the more-games
			// check.
			switch(touched)
			{
			case MainViewButton.KAI_SHI:
				playTouchSound();
				mainSurfaceView.gotoNextView(1);
				break;
			case MainViewButton.XUAN_XIANG:
				playTouchSound();
				// A new panel is built on each opening, so it starts from its initial state.
				xuanXiang = new MainViewXuanXiang(this);
				currentState = 1;
				break;
			case MainViewButton.TUI_CHU:
				playTouchSound();
				mainSurfaceView.mainActivity.tuiChuYouXi();
				break;
			default:
				//推荐游戏
				if(moreGame.isBeTouch(x, y))
				{
					playTouchSound();
					GameInterface.viewMoreGames(mainSurfaceView.mainActivity);
				}
			}
			break;
		}
		return true;
	}

	public void startSound() {
		// Starts only when the music mute flag is off; while muted, the player stays paused.
		if(!MainActivity.isMuteYinYue)
			music.start();
	}

	public void pauseSound() {
		//未播放时暂停是非法状态
		if(music.isPlaying())
			music.pause();
	}

	public void playTouchSound() {
		if(!MainActivity.isMuteYinXiao)
		{
			// Rewinding first makes a quick second tap replay the effect from its start instead of
			// continuing it.
			touchSound.seekTo(0);
			touchSound.start();
		}
	}

	/**
	 * The menu has no other running state, so pausing it means pausing the music.
	 */
	public void gotoPause() {
		pauseSound();
	}

	//关闭选项面板
	public void gotoNormalState() {
		// Only hides the panel. The xuanXiang object is kept until the next opening replaces it.
		currentState = 0;
	}
}
