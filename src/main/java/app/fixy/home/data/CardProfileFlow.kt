/*
 * Turns an upstream of nullable Doc into PublicProfile values for one fixed uid by passing each
 * emission to CardProfileCollector.
 */
package app.fixy.home.data

import app.fixy.home.data.fs.Doc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardProfileFlow(private val upstream: Flow<Doc?>, private val uid: String) : Flow<PublicProfile?> {

	override suspend fun collect(collector: FlowCollector<PublicProfile?>) {
		upstream.collect(CardProfileCollector<Doc?>(collector, uid))
	}
}
