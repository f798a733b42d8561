/*
 * Shows a ladder button with the player's TiZiCount as digit bitmaps, in one of three looks:
 * empty, idle and selected. logic picks empty when the count is zero or less, switches to idle
 * once the count is positive, and refreshes the digits. A touch toggles the button between idle
 * and selected. updata fills everyNumber, which the draw loop reads.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.view.GameView;

public class GameViewUITiZiButton
{
	public GameView gameView;

	public Bitmap bmp_tizi;
	public Bitmap bmp_tizi_false;
	public Bitmap bmp_tizi_true;
	public Bitmap bmp_tizi_kong;
	public Bitmap[] bmp_tizi_shuliang;

	public float width;
	public float height;
	public float weizhix;
	public float weizhiy;

	public float width_shuliang;
	public float height_shuliang;
	public float weizhix_shuliang;
	public float weizhiy_shuliang;
	public int[] everyNumber;

	public GameViewUITiZiButton(GameView gameView)
	{
		this.gameView = gameView;
		bmp_tizi_false = this.gameView.bmp_ui_tizi_false;
		bmp_tizi_true = this.gameView.bmp_ui_tizi_true;
		bmp_tizi_kong = this.gameView.bmp_ui_tizi_null;
		bmp_tizi = bmp_tizi_kong;
		bmp_tizi_shuliang = this.gameView.bmp_ui_tizishuliang;

		// The layout and the hit box both use the empty bitmap's size.
		width = bmp_tizi.getWidth();
		height = bmp_tizi.getHeight();
		weizhiy = MainActivity.screenH - height * 1.2f;
		weizhix = MainActivity.screenW * 7f / 10f - width / 2;

		width_shuliang = bmp_tizi_shuliang[0].getWidth();
		height_shuliang = bmp_tizi_shuliang[0].getHeight();
		weizhix_shuliang = weizhix + width * 255f / 320f - width_shuliang / 2;
		weizhiy_shuliang = weizhiy + height * 250f / 320f - height_shuliang / 2;

		updata();
	}

	public void myDraw(Canvas canvas, Paint paint)
	{
		canvas.drawBitmap(bmp_tizi, weizhix, weizhiy, paint);

		if(gameView.player.TiZiCount<=9){
			canvas.drawBitmap(bmp_tizi_shuliang[gameView.player.TiZiCount], weizhix_shuliang, weizhiy_shuliang, paint);
		}
		for (int i = 0; i < everyNumber.length; i++)
		{
			canvas.drawBitmap(bmp_tizi_shuliang[everyNumber[i]], weizhix_shuliang + i * width_shuliang, weizhiy_shuliang, paint);
		}
	}

	public void logic()
	{
		if (gameView.player.TiZiCount > 0 && bmp_tizi == bmp_tizi_kong)
			bmp_tizi = bmp_tizi_false;
		
		if (gameView.player.TiZiCount <= 0)
			bmp_tizi = bmp_tizi_kong;
		
		updata();
	}

	public boolean isBeTouch(float touchX, float touchY)
	{
		float ND_width = width * MainActivity.gameObjectScale;
		float ND_height = height * MainActivity.gameObjectScale;
		if (touchX > weizhix && touchX < weizhix + ND_width && touchY > weizhiy && touchY < weizhiy + ND_height)
		{
			// In the empty look, a hit still returns true but the look does not change.
			if (bmp_tizi == bmp_tizi_false)
			{
				bmp_tizi = bmp_tizi_true;
			}
			else if (bmp_tizi == bmp_tizi_true)
			{
				bmp_tizi = bmp_tizi_false;
			}
			return true;
		}
		return false;
	}

	public void notBeTouch()
	{
		if (bmp_tizi == bmp_tizi_true)
			bmp_tizi = bmp_tizi_false;
	}

	public void updata()
	{
		everyNumber = splitNumer(gameView.player.TiZiCount + "");
		
		// Right-aligns the digits so the last one stays centred at 255/320 of the width: for 12,
		// the row starts 1.5 digit widths left of that point.
		weizhix_shuliang = weizhix + width * 255f / 320f - width_shuliang *(everyNumber.length-0.5f);
	}
	
	public int[] splitNumer(String number)
	{
		// Uses the same digit split as the gem bar: "12" gives tem 10 and the digits 1 and 2.
		int length = number.length();
		
		int[] turn1 = new int[length];
		int tem = 1;
		for(int i=0;i<length-1;i++){
			tem *= 10;
		}
		int total = Integer.parseInt(number);
		for(int i=0;i<length;i++){
			turn1[i] = total/tem;
			total = total%tem;
			tem = tem/10;
		}
		return turn1;
	}
}
