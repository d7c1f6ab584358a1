/*
 * Wraps an upstream of Doc lists so that every emitted list passes through AliasesCollector and
 * reaches the collector as an alias map.
 */
package app.fixy.home.data

import app.fixy.home.data.fs.Doc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AliasesFlow(private val upstream: Flow<List<Doc>>) : Flow<Map<String, String>> {

	override suspend fun collect(collector: FlowCollector<Map<String, String>>) {
		upstream.collect(AliasesCollector(collector))
	}
}
