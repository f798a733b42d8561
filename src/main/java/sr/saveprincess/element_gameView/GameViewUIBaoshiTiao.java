/*
 * Draws a top-centred progress bar whose filled part grows with the player's BaoShiCount relative
 * to gameView.baoshiMax. It also shows the player's JinBiCount as a row of digit bitmaps. The
 * constructor sizes and places everything from the background bitmap and reads the starting count.
 * logic recomputes the fill edge and the digits, and myDraw paints them. Positions are fractions
 * of a layout 111 units wide and 225 units tall.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.view.GameView;

public class GameViewUIBaoshiTiao
{
	public GameView gameView;

	public Bitmap bmp_background;
	public Bitmap bmp_tiao;

	public float width;
	public float height;
	public float weizhix;
	public float weizhiy;

	public float jianqiedian;
	public float length;
	public float startPosition;

	public Bitmap[] bmpzu_jinbi;
	public float width_shuliang;
	public float height_shuliang;
	public float weizhix_shulinag;
	public float weizhiy_shuliang;
	public int[] everyNumber;

	public GameViewUIBaoshiTiao(GameView gameView)
	{
		this.gameView = gameView;
		bmp_background = this.gameView.bmp_ui_jindutiao_background;
		bmp_tiao = this.gameView.bmp_ui_jindutiao_tiao;
		bmpzu_jinbi = this.gameView.bmp_ui_jinbi_shuzi;

		width = bmp_background.getWidth();
		height = bmp_background.getHeight();
		weizhix = MainActivity.screenW / 2f - width / 2;
		weizhiy = 0;

		// The fill covers 76/111 of the bar and starts 22/111 in, so a 111-pixel background gives
		// a 76-pixel track beginning at weizhix+22.
		length = 76f * width / 111f;
		startPosition = weizhix + 22f * width / 111f;

		width_shuliang = bmpzu_jinbi[0].getWidth();
		height_shuliang = bmpzu_jinbi[0].getHeight();
		weizhix_shulinag = weizhix + 42f * width / 111f;
		weizhiy_shuliang = weizhiy + 189f * height / 225f - height_shuliang / 2;

		upData();
	}

	public void myDraw(Canvas canvas, Paint paint)
	{
		canvas.drawBitmap(bmp_background, weizhix, weizhiy, paint);
		canvas.save();
		// Only the part of the fill bitmap left of jianqiedian shows. jianqiedian stays 0 until
		// logic first runs.
		canvas.clipRect(weizhix, weizhiy, jianqiedian, weizhiy + height);
		canvas.drawBitmap(bmp_tiao, weizhix, weizhiy, paint);
		canvas.restore();

		for (int i = 0; i < everyNumber.length; i++)
		{
			// Each digit value indexes the digit bitmap array, and each digit sits one digit width
			// right of the one before it.
			canvas.drawBitmap(bmpzu_jinbi[everyNumber[i]], weizhix_shulinag + i * width_shuliang, weizhiy_shuliang, paint);
		}
	}

	public void logic()
	{
		// The float cast keeps the ratio fractional, so 3 of 6 puts the edge at startPosition +
		// length/2.
		jianqiedian = startPosition + length * ((float) gameView.player.BaoShiCount / gameView.baoshiMax);
		upData();
	}

	public void upData()
	{
		everyNumber = splitNumer(gameView.player.JinBiCount + "");
	}

	public int[] splitNumer(String number)
	{
		// Splits the decimal string into digits by dividing by the largest power of ten first:
		// "305" gives tem 100, then the digits 3, 0 and 5.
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
