/*
 * Covers scene select and the checkpoint map. It checks which scenes open on a fresh install or
 * with the 'zhengban' preference, how billing decides scene two, the pop-in of the six
 * checkpoints, and the player walking along cv.position to a tapped checkpoint before the game
 * view opens. The helpers tap the centre of a tile computed from its own position and size, so the
 * tests follow the layout rather than fixed coordinates.
 */
package sr.saveprincess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.emagsoftware.gamebilling.api.GameInterface;
import sr.saveprincess.content.GameValue;
import sr.saveprincess.element_checkpointView.CheckpointViewCheckPoint;
import sr.saveprincess.element_checkpointView.CheckpointViewPlayer;
import sr.saveprincess.view.CheckpointsView;
import sr.saveprincess.view.SceneView;

public class SceneTest extends GameTestBase {

	private void tapScene(int n) {
		SceneView s = view.sceneView;
		// Scenes are numbered from 1 and their coordinate arrays from 0, so scene n is tapped at
		// index n-1.
		tap(s.weizhix[n - 1] + s.width / 2, s.weizhiy[n - 1] + s.height / 2);
	}

	private void tapCheckPoint(int id) {
		CheckpointViewCheckPoint c = view.checkpointsView.checkPoints[id - 1];
		tap(c.weizhix + c.width / 2, c.weizhiy + c.height / 2);
	}

	private float centreX(CheckpointViewPlayer p) {
		return p.weizhix + p.width / 2;
	}

	@Test
	public void freshInstallOpensOnlySceneOne() {
		view.gotoNextView(2);
		tapScene(2);
		assertEquals(2, view.view_current);
		tapScene(1);
		assertEquals(3, view.view_current);
		assertEquals(1, MainActivity.current_scene);
		assertEquals(0, MainActivity.current_chickPoint);
	}

	@Test
	public void sceneTwoWithoutFullVersionAsksToPay() {
		activity.unLock();
		view.gotoNextView(2);
		tapScene(2);
		assertEquals("支 付 失 败", ShadowToast.getTextOfLatestToast());
		assertEquals(2, view.view_current);
		GameInterface.setBillingResult(true);
		tapScene(2);
		assertTrue(MainActivity.preferences.getBoolean("zhengban", false)
				&& MainActivity.preferences.getInt("playergold", 0) == 60);
	}

	@Test
	public void sceneOneMapPopsInAndWalksToCheckpointOne() {
		view.gotoNextView(2);
		tapScene(1);
		CheckpointsView cv = view.checkpointsView;
		assertEquals(6, cv.checkPoints.length);
		for (CheckpointViewCheckPoint c : cv.checkPoints) {
			assertEquals(0, c.isfinished);
			assertEquals(0f, c.scale, 0);
		}
		// Checkpoints grow one after another: after 3 frames the first has begun to scale while
		// the sixth is still 0, and by 28 frames all are at full size.
		frames(3);
		assertTrue(cv.checkPoints[0].scale > 0);
		assertEquals(0f, cv.checkPoints[5].scale, 0);
		frames(25);
		for (CheckpointViewCheckPoint c : cv.checkPoints)
			assertEquals(1f, c.scale, 0);
		float startX = centreX(cv.player);
		// The player starts centred on the first point of GameValue.ditu_weizhi for scene 1,
		// scaled by titleW.
		assertEquals(GameValue.ditu_weizhi[0][0][0] * cv.titleW, startX, 0.01);

		// With nothing finished, a tap on checkpoint 2 neither moves the player nor leaves the
		// map.
		tapCheckPoint(2);
		frames(2);
		assertEquals(3, view.view_current);
		assertEquals(startX, centreX(cv.player), 0);

		// Checkpoint 1 starts a walk along cv.position. After 1 + (position.length - 1) frames the
		// player stands at checkpoint 1's centre, the game (view 4) is open and current_chickPoint
		// is 1.
		tapCheckPoint(1);
		frames(1);
		assertEquals(3, view.view_current);
		assertTrue(centreX(cv.player) > startX);
		frames(cv.position.length - 1);
		assertEquals(4, view.view_current);
		assertEquals(1, MainActivity.current_chickPoint);
		CheckpointViewCheckPoint c1 = cv.checkPoints[0];
		assertEquals(c1.weizhix + c1.width / 2, centreX(cv.player), 0.01);
	}

	@Test
	public void finishedCheckpointShowsWithPlayerThereAndBackLeaves() {
		// Saving 'scene1' as 1 before the map opens marks checkpoint 1 finished, sets
		// current_chickPoint to 1 and places the player there at once.
		MainActivity.editor.putInt("scene1", 1).commit();
		view.gotoNextView(2);
		tapScene(1);
		CheckpointsView cv = view.checkpointsView;
		assertEquals(1, MainActivity.current_chickPoint);
		assertEquals(1, cv.checkPoints[0].isfinished);
		assertEquals(0, cv.checkPoints[1].isfinished);
		CheckpointViewCheckPoint c1 = cv.checkPoints[0];
		assertEquals(c1.weizhix + c1.width / 2, centreX(cv.player), 0.01);

		// The map's back button and the back key both return to scene select (view 2).
		tap(cv.backButton.weizhix + cv.backButton.width / 2,
				cv.backButton.weizhiy + cv.backButton.height / 2);
		assertEquals(2, view.view_current);
		tapScene(1);
		assertEquals(3, view.view_current);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(2, view.view_current);
	}

	@Test
	public void fullVersionSceneFiveOpensTheGame() {
		activity.unLock();
		MainActivity.editor.putBoolean("zhengban", true).commit();
		view.gotoNextView(2);
		tapScene(5);
		assertEquals(4, view.view_current);
		assertEquals(5, MainActivity.current_scene);
		assertEquals(MainActivity.MAX_CHICKPOINT, MainActivity.current_chickPoint);
	}
}
