/*
 * The level-select map for the current scene. The constructor loads the scene's images. init then
 * builds the background, the back button, one marker per checkpoint marked finished from saved
 * progress, and a walker standing on the last finished checkpoint. Tapping the next checkpoint
 * builds a step-by-step route to it and starts the walker's animation. The back button leaves the
 * view.
 */
package sr.saveprincess.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.saveprincess.MainActivity;
import sr.saveprincess.R;
import sr.saveprincess.content.GameValue;
import sr.saveprincess.content.LoadImage;
import sr.saveprincess.element_checkpointView.CheckpointViewBackground;
import sr.saveprincess.element_checkpointView.CheckpointViewButton;
import sr.saveprincess.element_checkpointView.CheckpointViewCheckPoint;
import sr.saveprincess.element_checkpointView.CheckpointViewPlayer;

//关卡地图界面
public class CheckpointsView {
	public MainSurfaceView mainSurfaceView;
	public Bitmap bmp_background;
	public Bitmap bmp_map;
	public Bitmap bmp_back_button;
	public Bitmap bmp_checkpoint_finished_background;
	public Bitmap bmp_checkpoint_unfinished;
	public Bitmap bmp_player;
	public CheckpointViewBackground background;
	public CheckpointViewButton backButton;
	public CheckpointViewCheckPoint[] checkPoints;
	public CheckpointViewPlayer player;
	//一个格子的宽高
	public float titleW;
	public float titleH;
	//行走路线(格子坐标)
	public int[][] position;
	public int positionId;
	//当前场景的地图点：[0]起点，[1]-[6]关卡
	public int[][] ditu;

	public CheckpointsView(MainSurfaceView mainSurfaceView) {
		this.mainSurfaceView = mainSurfaceView;
		loadRes();
		init();
	}

	//加载资源
	public void loadRes() {
		int[] maps = { R.drawable.checkpointview_map1, R.drawable.checkpointview_map2,
				R.drawable.checkpointview_map3, R.drawable.checkpointview_map4 };
		bmp_background = createImage(R.drawable.checkpointview_background);
		bmp_map = createImage(maps[MainActivity.current_scene - 1]);
		bmp_back_button = createImage(R.drawable.checkpointview_back);
		bmp_checkpoint_finished_background = createImage(R.drawable.checkpointview_finished);
		bmp_checkpoint_unfinished = createImage(R.drawable.checkpointview_unfinished);
		bmp_player = createImage(R.drawable.checkpointview_player);
	}

	public Bitmap createImage(int id) {
		return LoadImage.createImageById(mainSurfaceView.mainActivity, id);
	}

	//背景要先于关卡和玩家生成
	public void init() {
		background = new CheckpointViewBackground(this);
		// The cell size is the scaled map size divided by the grid's columns and rows, which is
		// why the background has to exist first.
		titleW = background.width_map * background.scale_map / GameValue.ditu_lie;
		titleH = background.height_map * background.scale_map / GameValue.ditu_hang;
		backButton = new CheckpointViewButton(this);
		ditu = GameValue.ditu_weizhi[MainActivity.current_scene - 1];
		// The saved value is the highest checkpoint cleared in this scene, or 0 when none has been
		// cleared.
		int finished = MainActivity.preferences.getInt("scene" + MainActivity.current_scene, 0);
		checkPoints = new CheckpointViewCheckPoint[MainActivity.MAX_CHICKPOINT];
		// Checkpoint i+1 is finished when i < finished, so with finished 2, checkpoints 1 and 2
		// are marked done. ditu[0] is the start point, so the markers read from ditu[i + 1].
		for (int i = 0; i < checkPoints.length; i++)
			checkPoints[i] = new CheckpointViewCheckPoint(this, ditu[i + 1][0],
					ditu[i + 1][1], i + 1, i < finished ? 1 : 0);
		//玩家站在最后完成的关卡(从游戏中途选关返回时也是)
		MainActivity.current_chickPoint = finished;
		// The walker stands on ditu[finished], which is the start point when nothing has been
		// cleared.
		int[] p = ditu[finished];
		player = new CheckpointViewPlayer(this, p[0], p[1]);
	}

	public void myDraw(Canvas canvas, Paint paint) {
		background.myDraw(canvas, paint);
		backButton.myDraw(canvas, paint);
		for (int i = 0; i < checkPoints.length; i++)
			checkPoints[i].myDraw(canvas, paint);
		player.myDraw(canvas, paint);
	}

	public void logic() {
		for (int i = 0; i < checkPoints.length; i++)
			checkPoints[i].logic();
		player.logic();
	}

	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() != MotionEvent.ACTION_UP)
			return true;
		float x = event.getX();
		float y = event.getY();
		// next is the number of cleared checkpoints, which is also the index of the next
		// checkpoint in checkPoints.
		int next = MainActivity.current_chickPoint;
		// The back button is checked first. Otherwise only the checkpoint right after the cleared
		// ones responds, and only while the walker is not moving. When every checkpoint is
		// cleared, next equals the length and no checkpoint responds.
		if (backButton.isBeTouch(x, y)) {
			mainSurfaceView.gotoNextView(2);
		} else if (next < checkPoints.length && !player.isStartAnim
				&& checkPoints[next].isTouched(x, y)) {
			//只有下一关可以进入：走到那里
			toWalk(ditu[next], ditu[next + 1]);
			// The route is built before the animation starts, so it is ready on the first
			// animation frame.
			player.startAnimation();
		}
		return true;
	}

	//从a走到b的格子路线，每帧走一格
	public void toWalk(int[] a, int[] b) {
		int dx = b[0] - a[0];
		int dy = b[1] - a[1];
		// The step count is the larger axis distance, but at least 1, so equal points still give
		// one step. Integer division makes the last step land exactly on b. For a (0,0) and b
		// (3,1): n is 3 and the steps are (1,0), (2,0), (3,1).
		int n = Math.max(1, Math.max(Math.abs(dx), Math.abs(dy)));
		position = new int[n][2];
		for (int i = 1; i <= n; i++) {
			position[i - 1][0] = a[0] + dx * i / n;
			position[i - 1][1] = a[1] + dy * i / n;
		}
		// positionId is the walker's index into position, so it restarts at the first step.
		positionId = 0;
	}

	public void toNextView(int checkPoint) {
		mainSurfaceView.gotoNextView(4);
	}
}
