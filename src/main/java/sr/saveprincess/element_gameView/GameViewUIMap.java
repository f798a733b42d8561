/*
 * Builds a minimap from gameView's tile grid and places it under the shop button at the right. It
 * holds one marker per gem cell, a player marker and a boss marker. The constructor needs
 * gameViewUI's zanting and shop to be set already, because they fix the minimap's size and
 * position. deleteBaoshi only flags a gem as not live, so list positions and ids stay stable.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.saveprincess.MainActivity;

public class GameViewUIMap
{
	public GameViewUI gameViewUI;

	public int[][] map;

	public float weizhix;
	public float weizhiy;
	public float width;
	public float height;

	public float title;

	public GameViewUIMapPlayer playerPoint;
	public GameViewUIMapBoss bossPoint;
	public List<GameViewUIMapBaoshi> list_baoshi = new ArrayList<GameViewUIMapBaoshi>();

	public GameViewUIMap(GameViewUI gameViewUI)
	{
		this.gameViewUI = gameViewUI;
		
		this.map = this.gameViewUI.gameView.map;

		width = MainActivity.screenW - this.gameViewUI.zanting.weizhix;
		height = MainActivity.screenH / 2f - (this.gameViewUI.shop.weizhiy + this.gameViewUI.shop.height);
		// The tile size (title) is the larger of the free width and height divided by 30, so 300
		// by 200 gives 10.
		if (width > height)
			title = width / 30;
		else
			title = height / 30;

		// The panel is then resized to fit the grid itself, so a map of 20 rows and 30 columns
		// yields 300 by 200.
		width = title * map[0].length;
		height = title * map.length;
		weizhix = MainActivity.screenW - width;
		weizhiy = this.gameViewUI.shop.weizhiy + this.gameViewUI.shop.height;

		int count = 0;
		for (int i = 0; i < map.length; i++)
		{
			for (int j = 0; j < map[i].length; j++)
			{
				// Gem cells get ids 0, 1, 2 and so on in row-major order, and these are the ids
				// deleteBaoshi looks up.
				if (map[i][j] == 50)
				{
					list_baoshi.add(new GameViewUIMapBaoshi(this,weizhix + j * title, weizhiy + i * title,count));
					count++;
				}
			}
		}

		for (int i = 0; i < map.length; i++)
		{
			for (int j = 0; j < map[i].length; j++)
			{
				if (map[i][j] == 100)
				{
					playerPoint = new GameViewUIMapPlayer(this,weizhix + j * title, weizhiy + i * title);
					break;
				}
			}
		}

		for (int i = 0; i < map.length; i++)
		{
			for (int j = 0; j < map[i].length; j++)
			{
				// Any of these codes marks the boss. When several are present, the last one in
				// scan order wins.
				switch (map[i][j])
				{
				case 20:
				case 24:
				case 28:
				case 31:
				case 34:
					bossPoint = new GameViewUIMapBoss(this,weizhix + j * title, weizhiy + i * title);
					break;
				}
			}
		}
	}

	public void myDraw(Canvas canvas, Paint paint)
	{
		paint.setColor(Color.BLACK);
		// Draws a translucent backdrop. Alpha is set back to 255 at the end so later drawing with
		// the shared paint is opaque, though the colour stays black.
		paint.setAlpha(100);
		canvas.drawRect(weizhix, weizhiy, weizhix + width, weizhiy + height, paint);

		for (int i = 0; i < list_baoshi.size(); i++)
			list_baoshi.get(i).myDraw(canvas, paint);
		if (bossPoint != null)
			bossPoint.myDraw(canvas, paint);
		playerPoint.myDraw(canvas, paint);

		paint.setAlpha(255);
	}

	public void logic()
	{
		playerPoint.logic();
		if (bossPoint != null)
			bossPoint.logic();
	}

	public void deleteBaoshi(int id)
	{
		for (int i = 0; i < list_baoshi.size(); i++)
			if (list_baoshi.get(i).id == id)
				list_baoshi.get(i).islive = false;
	}

}
