/*
 * The resting obstacle state. Lava obstacles cycle their animation here, and once the obstacle
 * loses collision the next state is the destroy state.
 */
package sr.saveprincess.element_gameView;

/**
 * 障碍物的普通状态：熔岩播放动画，失去碰撞后开始破坏
 */
public class ObstacleStateNormal extends ObstacleState {

	public ObstacleStateNormal(Obstacle obstacle) {
		super(obstacle);
	}

	@Override
	public ObstacleState toNextState() {
		if (obstacle.type == Obstacle.TYPE_rongyan) {
			//每3帧换一张
			obstacle.bmpRongyanIndex++;
			// Counter values 0-2 show frame 0 and 3-5 show frame 1. The modulo wraps back to the
			// first frame after the last one.
			obstacle.bmp = obstacle.bmp_rongyan[obstacle.bmpRongyanIndex / 3 % obstacle.bmp_rongyan.length];
		}
		if (!obstacle.isCollsion)
			return new ObstacleStateDestroy(obstacle);
		return this;
	}
}
