/*
 * Steps the obstacle through its destroy frames, one frame per call, using the obstacle's
 * bmpIndex. The call after the last frame marks the obstacle dead. It always returns itself.
 */
package sr.saveprincess.element_gameView;

/**
 * 障碍物的破坏状态：播放破坏的图片，播完障碍物就死了
 */
public class ObstacleStateDestroy extends ObstacleState {

	public ObstacleStateDestroy(Obstacle obstacle) {
		super(obstacle);
	}

	@Override
	public ObstacleState toNextState() {
		if (obstacle.bmpIndex >= obstacle.bmpzu_destroy.length)
			obstacle.islive = false;
		else
			obstacle.bmp = obstacle.bmpzu_destroy[obstacle.bmpIndex++];
		return this;
	}
}
