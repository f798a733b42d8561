/*
 * Shows the player's HP and MP as two bitmaps clipped vertically, so each fills upward in
 * proportion to its current value over its maximum. logic recomputes the clip edges, and myDraw
 * applies them.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.view.GameView;

public class GameViewUIHP
{
	GameView gameView;

	public Bitmap bmp_hp;
	public Bitmap bmp_mp;

	public float weizhix;
	public float weizhiy;
	public float width;
	public float height;

	public float lengthHp;
	public float startHp;
	public float positionHp;

	public float lengthMp;
	public float startMp;
	public float positionMp;

	public GameViewUIHP(GameView gameView)
	{
		this.gameView = gameView;

		bmp_hp = this.gameView.bmp_ui_hp;
		bmp_mp = this.gameView.bmp_ui_mp;
		weizhix = 0;
		weizhiy = 0;

		width = bmp_hp.getWidth();
		height = bmp_hp.getHeight();

		// The HP track covers 11/14 of the height and ends 11/14 of the way down, so with height
		// 140 it spans y 0 to 110.
		lengthHp = height * 11 / 14;
		startHp = weizhiy + height * 11 / 14;
		// The bar is drawn as full until logic runs.
		positionHp = startHp - lengthHp;

		lengthMp = height * 25 / 42;
		startMp = weizhiy + height * 38 / 42;
		positionMp = startMp - lengthMp;
	}

	public void myDraw(Canvas canvas, Paint paint)
	{
		canvas.save();
		canvas.clipRect(weizhix, weizhiy + height, weizhix + width, positionHp);
		canvas.drawBitmap(bmp_hp, weizhix, weizhiy, paint);
		canvas.restore();

		canvas.save();
		canvas.clipRect(weizhix, weizhiy + height, weizhix + width, positionMp);
		canvas.drawBitmap(bmp_mp, weizhix, weizhiy, paint);
		canvas.restore();
	}

	public void logic()
	{
		// At half HP with height 140, the edge sits at 110 − 55 = 55.
		positionHp = startHp - lengthHp * (gameView.player.HP / gameView.player.HPmax);
		positionMp = startMp - lengthMp * (gameView.player.MP / gameView.player.MPmax);
	}
}
