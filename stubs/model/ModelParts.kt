// Stand-ins: CameraX's LiveData-backed observable (holding its LiveData) and WorkManager's work-generation id.
package model

class LiveDataHolder(@JvmField val liveData: Any)

data class WorkKey(@JvmField val workSpecId: String, @JvmField val generation: Int)
