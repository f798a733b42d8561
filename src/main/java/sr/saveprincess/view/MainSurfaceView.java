/*
 * Runs a fixed-rate game loop on its own thread and routes each frame's logic, its drawing and
 * every touch to whichever screen object view_current selects. gotoNextView prepares the target
 * screen object before it changes the index that the three dispatchers read. MainView is kept for
 * the whole life of the surface and owns the menu music, while GameView owns the game music.
 * gotoNextView, myDraw, logic and onTouchEvent are all synchronized on this view, so touches from
 * the UI thread and frames from the loop thread run one at a time. The loop starts in
 * surfaceCreated and ends once surfaceDestroyed clears flag.
 */
package sr.saveprincess.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import sr.saveprincess.MainActivity;

/**
 * 游戏的主视图：运行游戏循环，按view_current切换界面
 * 0主菜单 1开场剧情 2选择场景 3关卡地图 4游戏 5关于 6商店(游戏之上) 7帮助 8结局剧情
 */
public class MainSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

	public MainActivity mainActivity;
	public SurfaceHolder sfh;
	public Paint paint;
	public Thread thread;
	/**
	 * Loop switch: it is set true just before the thread starts and cleared in surfaceDestroyed.
	 * run checks it once per frame, so the frame in progress still finishes.
	 */
	public boolean flag;

	//每帧的时间(毫秒)
	public final static int FRAME_TIME = 50;

	//当前界面
	public int view_current = 0;

	/**
	 * Screen objects picked by view_current. mainView is built once; gotoNextView creates the
	 * others when their screen is entered.
	 */
	public MainView mainView;
	public StoryView storyView;
	public SceneView sceneView;
	public CheckpointsView checkpointsView;
	public GameView gameView;
	public AboutView aboutView;
	public HelpView helpView;

	/**
	 * Registering the callback means the loop thread starts only once the surface exists. Building
	 * mainView here also starts the menu music.
	 */
	public MainSurfaceView(MainActivity mainActivity) {
		super(mainActivity);
		this.mainActivity = mainActivity;
		sfh = getHolder();
		sfh.addCallback(this);
		paint = new Paint();
		paint.setAntiAlias(true);
		setFocusable(true);
		// 主菜单一直保留，它的音乐也是各菜单界面的音乐
		mainView = new MainView(this);
	}

	/**
	 * 跳转到第n个界面。离开游戏时停止游戏音乐、恢复菜单音乐
	 */
	public synchronized void gotoNextView(int n) {
		// Leaving the game for any screen other than the game or the shop over it stops the game
		// sounds, drops the GameView and resumes the menu music. Going from 4 to 6 and back keeps
		// the same game.
		if (gameView != null && n != 4 && n != 6) {
			gameView.stopSound();
			gameView = null;
			mainView.startSound();
		}
		// Index 6 creates nothing, because the shop is drawn and handled by the existing gameView,
		// as myDraw and onTouchEvent show.
		switch (n) {
		case 0:
			mainView.init();
			break;
		case 1:
			storyView = new StoryView(this, false);
			break;
		case 2:
			sceneView = new SceneView(this);
			break;
		case 3:
			checkpointsView = new CheckpointsView(this);
			break;
		case 4:
			// 从商店返回同一局游戏
			if (view_current == 6 && gameView != null) {
				gameView.gotoNormal();
			} else {
				// A new game pauses the menu music; the check at the top of this method resumes it
				// when the game is left.
				mainView.pauseSound();
				gameView = new GameView(this);
			}
			break;
		case 5:
			aboutView = new AboutView(this);
			break;
		case 7:
			helpView = new HelpView(this);
			break;
		case 8:
			storyView = new StoryView(this, true);
			break;
		}
		// This is set last so the case 4 test above still sees the screen being left, 6 for a
		// return from the shop.
		view_current = n;
	}

	/**
	 * 一帧的绘制
	 */
	public synchronized void myDraw(Canvas canvas) {
		// Clearing to black first keeps the previous frame from showing around a screen that does
		// not cover the canvas.
		canvas.drawColor(Color.BLACK);
		switch (view_current) {
		case 0:
			mainView.myDraw(canvas, paint);
			break;
		case 1:
		case 8:
			storyView.myDraw(canvas, paint);
			break;
		case 2:
			sceneView.myDraw(canvas, paint);
			break;
		case 3:
			checkpointsView.myDraw(canvas, paint);
			break;
		case 4:
		case 6:
			gameView.myDraw(canvas, paint);
			break;
		case 5:
			aboutView.myDraw(canvas, paint);
			break;
		case 7:
			helpView.myDraw(canvas, paint);
			break;
		}
	}

	/**
	 * 一帧的逻辑
	 */
	public synchronized void logic() {
		// Screens 5 and 7 have no case here, so the about and help screens get no per-frame logic.
		switch (view_current) {
		case 0:
			mainView.logic();
			break;
		case 1:
		case 8:
			storyView.logic();
			break;
		case 2:
			sceneView.logic();
			break;
		case 3:
			checkpointsView.logic();
			break;
		case 4:
		case 6:
			gameView.logic();
			break;
		}
	}

	@Override
	public synchronized boolean onTouchEvent(MotionEvent event) {
		switch (view_current) {
		case 0:
			mainView.onTouchEvent(event);
			break;
		case 1:
		case 8:
			storyView.onTouchEvent(event);
			break;
		case 2:
			sceneView.onTouchEvent(event);
			break;
		case 3:
			checkpointsView.onTouchEvent(event);
			break;
		case 4:
		case 6:
			gameView.onTouchEvent(event);
			break;
		case 5:
			aboutView.onTouchEvent(event);
			break;
		case 7:
			helpView.onTouchEvent(event);
			break;
		}
		// Returns true for every event so the platform keeps delivering the rest of the gesture,
		// including the ACTION_UP that the screens act on.
		return true;
	}

	@Override
	public void run() {
		while (flag) {
			long start = System.currentTimeMillis();
			Canvas canvas = null;
			try {
				// Logic runs even when no canvas can be locked, so the game keeps advancing while
				// drawing is skipped.
				logic();
				// lockCanvas为null时跳过这一帧的绘制
				canvas = sfh.lockCanvas();
				if (canvas != null)
					myDraw(canvas);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (canvas != null)
					sfh.unlockCanvasAndPost(canvas);
			}
			// Sleeps only for what remains of the frame budget. A 30 ms frame sleeps 20 ms and a
			// 60 ms frame does not sleep at all, so slow frames slow the game down rather than
			// skipping logic.
			long time = System.currentTimeMillis() - start;
			if (time < FRAME_TIME) {
				try {
					Thread.sleep(FRAME_TIME - time);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// 回到前台时，菜单界面的音乐继续
		if (gameView == null)
			mainView.startSound();
		// Each surface creation starts a new loop thread. The menu music check above is skipped
		// while a game is open, which leaves the game's own music in charge.
		flag = true;
		thread = new Thread(this);
		thread.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Only clears the flag: the loop thread exits after its current frame, and this method
		// does not wait for it.
		flag = false;
	}
}
