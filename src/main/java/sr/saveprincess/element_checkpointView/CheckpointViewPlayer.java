/*
 * Draws the player marker on the checkpoint map, placed with the same grid-to-screen mapping as
 * the checkpoint markers. After startAnimation, each logic call jumps the marker to the next entry
 * of the view's position path and advances the view's positionId. At the end of the path it
 * increments current_chickPoint and asks the view to move on. isEndAnim stops the walk from being
 * started again.
 */
package sr.saveprincess.element_checkpointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.view.CheckpointsView;

public class CheckpointViewPlayer {

	public CheckpointsView checkPointsView;
	public Bitmap bmp;
	public float weizhix;
	public float weizhiy;
	public float width;
	public float height;
	public boolean isStartAnim = false;
	public boolean isEndAnim = false;

	public CheckpointViewPlayer(CheckpointsView cpv, int x, int y) {
		this.checkPointsView = cpv;
		this.bmp = checkPointsView.bmp_player;
		width = bmp.getWidth();
		height = bmp.getHeight();
		this.weizhix = x * checkPointsView.titleW - width / 2
				+ MainActivity.screenW / 2 - checkPointsView.background.width_map * checkPointsView.background.scale_map / 2;
		this.weizhiy = y * checkPointsView.titleH - height / 2
				+ MainActivity.screenH / 2 - checkPointsView.background.height_map * checkPointsView.background.scale_map / 2;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
	}

	public void logic() {
		if (isStartAnim == true)
			moveToNext();
	}

	private void moveToNext() {
		this.weizhix = checkPointsView.position[checkPointsView.positionId][0]
				* checkPointsView.titleW - width / 2 + MainActivity.screenW
				/ 2 - checkPointsView.background.width_map * checkPointsView.background.scale_map / 2;
		this.weizhiy = checkPointsView.position[checkPointsView.positionId][1]
				* checkPointsView.titleH - height / 2 + MainActivity.screenH
				/ 2 - checkPointsView.background.height_map * checkPointsView.background.scale_map / 2;
		// positionId belongs to CheckpointsView and is advanced only here. For example, with a
		// 4-entry path, four calls visit indices 0 to 3; the fourth call would reach 4, so it is
		// clamped back to 3 and the walk ends.
		checkPointsView.positionId++;
		if (checkPointsView.positionId >= checkPointsView.position.length) {
			checkPointsView.positionId = checkPointsView.position.length - 1;
			isStartAnim = false;
			isEndAnim = true;
			MainActivity.current_chickPoint++;
			checkPointsView.toNextView(MainActivity.current_chickPoint);
		}
	}

	public void startAnimation() {
		// Has no effect once the walk has finished.
		if (isEndAnim == false)
			isStartAnim = true;
	}

}
