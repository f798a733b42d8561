package sr.saveprincess;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import org.junit.Test;

import sr.saveprincess.element_gameView.GameViewUI;
import sr.saveprincess.element_gameView.GameViewUIDirection;
import sr.saveprincess.element_gameView.Player;
import sr.saveprincess.view.GameView;

/** The game as a player drives it: touches on the UI where it is drawn, and frames. */
public class GameTest extends GameTestBase {
	GameView g;
	Player p;
	GameViewUI ui;

	void open(int scene, int chickPoint) {
		MainActivity.current_scene = scene;
		MainActivity.current_chickPoint = chickPoint;
		view.gotoNextView(4);
		g = view.gameView;
		g.gameState = 0;
		p = g.player;
		ui = g.UI;
	}

	/** Holds a direction key for n frames. */
	void hold(GameViewUIDirection d, int n) {
		float x = d.weizhix + d.width_dir / 2, y = d.weizhiy + d.height_dir / 2;
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(n);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	@Test
	public void walksBothWaysAndTheViewScrolls() {
		open(1, 5);
		float x0 = p.weizhiX;
		hold(ui.dir_right, 20);
		assertEquals(x0 + 160, p.weizhiX, 0.01);
		hold(ui.dir_right, 60);
		System.out.println(p.weizhiX + " " + p.weizhiY + " " + g.mapX + " HP " + p.HP + " " + p.BaoShiCount);
		assertTrue(g.mapX < 0);
		float mapX = g.mapX;
		hold(ui.dir_left, 40);
		System.out.println(p.weizhiX + " " + p.weizhiY + " " + g.mapX);
		assertTrue(g.mapX > mapX);
	}
}
