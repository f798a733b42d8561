package sr.saveprincess.element_gameView;

/**
 * 障碍物的普通状态 (skeleton: to be filled)
 */
public class ObstacleStateNormal extends ObstacleState {

	public ObstacleStateNormal(Obstacle obstacle) {
		super(obstacle);
	}

	@Override
	public ObstacleState toNextState() {
		return this;
	}
}
