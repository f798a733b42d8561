/*
 * Scene-select screen: five scene bitmaps are stacked down the middle of the screen, and each one
 * is unlocked from progress counts stored in MainActivity.preferences under "scene" plus the scene
 * number. init computes the positions and unlock flags once per construction, and gotoNextView(2)
 * builds a new instance, so progress is re-read each time the screen is entered. A released touch
 * on an open box goes to toScene. toScene either asks for the upgrade or sets
 * MainActivity.current_scene and current_chickPoint before switching the view.
 */
package sr.saveprincess.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.saveprincess.MainActivity;
import sr.saveprincess.R;
import sr.saveprincess.content.LoadImage;

//选择场景界面
public class SceneView {
	public MainSurfaceView mainSurfaceView;

	public Bitmap bmp_background;
	public Bitmap bmp_lock;
	//五个场景按钮
	public Bitmap[] bmp_scene = new Bitmap[5];
	public float[] weizhix = new float[5];
	public float[] weizhiy = new float[5];
	public float width;
	public float height;
	//场景是否已开启
	public boolean[] isOpen = new boolean[5];

	public SceneView(MainSurfaceView mainSurfaceView) {
		this.mainSurfaceView = mainSurfaceView;
		loadRes();
		init();
	}

	//加载资源
	public void loadRes() {
		int[] ids = { R.drawable.sceneview_scene1, R.drawable.sceneview_scene2,
				R.drawable.sceneview_scene3, R.drawable.sceneview_scene4,
				R.drawable.sceneview_scene5 };
		bmp_background = LoadImage.createImageById(mainSurfaceView.mainActivity, R.drawable.sceneview_background);
		bmp_lock = LoadImage.createImageById(mainSurfaceView.mainActivity, R.drawable.sceneview_lock);
		for (int i = 0; i < 5; i++)
			bmp_scene[i] = LoadImage.createImageById(mainSurfaceView.mainActivity, ids[i]);
	}

	//按钮竖排在屏幕中间；场景1开启，前一场景全部完成或本场景已有完成的关卡则开启
	public void init() {
		// All boxes use the first bitmap's size, both for layout and for hit tests.
		width = bmp_scene[0].getWidth();
		height = bmp_scene[0].getHeight();
		for (int i = 0; i < 5; i++) {
			// Rows are centred at screenH/6 times (i+1). On a 480-high screen the centres are at
			// 80, 160, 240, 320 and 400.
			weizhix[i] = MainActivity.screenW / 2 - width / 2;
			weizhiy[i] = MainActivity.screenH / 6 * (i + 1) - height / 2;
			// Index i is open if it is the first scene, if the store for scene i (the scene before
			// it) reaches MAX_CHICKPOINT, or if its own scene i+1 has any progress. For example,
			// index 2 opens when scene2 is full or scene3 is above 0.
			isOpen[i] = i == 0 || getFinished(i) >= MainActivity.MAX_CHICKPOINT
					|| getFinished(i + 1) > 0;
		}
	}

	//场景n已完成的关卡数
	public int getFinished(int n) {
		// Missing keys read as 0, so on a fresh store only index 0 is open.
		return MainActivity.preferences.getInt("scene" + n, 0);
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.scale(MainActivity.screenW / bmp_background.getWidth(),
				MainActivity.screenH / bmp_background.getHeight());
		canvas.drawBitmap(bmp_background, 0, 0, paint);
		canvas.restore();
		for (int i = 0; i < 5; i++) {
			canvas.drawBitmap(bmp_scene[i], weizhix[i], weizhiy[i], paint);
			//未开启的场景画上锁
			if (!isOpen[i])
				canvas.drawBitmap(bmp_lock, weizhix[i] + width + 10, weizhiy[i], paint);
		}
	}

	public void logic() {
	}

	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_UP selects, but true is returned for every action so the rest of the gesture
		// keeps arriving.
		if (event.getAction() != MotionEvent.ACTION_UP)
			return true;
		float x = event.getX();
		float y = event.getY();
		for (int i = 0; i < 5; i++) {
			// The bounds are strict, so a touch exactly on an edge misses. Locked scenes cannot be
			// entered even though they are drawn.
			if (isOpen[i] && x > weizhix[i] && x < weizhix[i] + width
					&& y > weizhiy[i] && y < weizhiy[i] + height) {
				toScene(i + 1);
				break;
			}
		}
		return true;
	}

	//进入场景n：场景2-5需要正式版
	public void toScene(int n) {
		// Unless "zhengban" is stored as true, any scene above 1 calls buyZhengShiBan and the
		// screen stays as it is.
		if (n > 1 && !MainActivity.preferences.getBoolean("zhengban", false)) {
			mainSurfaceView.mainActivity.buyZhengShiBan();
			return;
		}
		MainActivity.current_scene = n;
		if (n == MainActivity.SCENE_DI_JING_CHAO_XUE) {
			//第5场景没有关卡地图，直接进入游戏
			MainActivity.current_chickPoint = MainActivity.MAX_CHICKPOINT;
			mainSurfaceView.gotoNextView(4);
		} else {
			// The checkpoint map starts from the stored count of finished checkpoints, which is 0
			// on first entry.
			MainActivity.current_chickPoint = getFinished(n);
			mainSurfaceView.gotoNextView(3);
		}
	}

	public void gotoPause() {
		mainSurfaceView.mainView.pauseSound();
	}
}
