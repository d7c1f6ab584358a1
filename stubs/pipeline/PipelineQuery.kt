// Stand-in for Firestore's internal pipeline to run (a collection path here).
package pipeline

class PipelineQuery(@JvmField val path: String)
