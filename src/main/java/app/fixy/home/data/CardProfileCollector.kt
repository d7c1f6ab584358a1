package app.fixy.home.data

import app.fixy.home.data.fs.Doc
import kotlinx.coroutines.flow.FlowCollector

/** Превращает документ в публичный профиль; без документа или данных — null. */
class CardProfileCollector<T>(
	private val downstream: FlowCollector<PublicProfile?>,
	private val uid: String
) : FlowCollector<T> {

	override suspend fun emit(value: T) {
		// A missing document and a document without data both emit null.
		var profile = (value as Doc?)?.let {
			val data = it.data
			if (data != null) {
				PublicProfile.fromMap(uid, data)
			} else {
				null
			}
		}
		downstream.emit(profile)
	}
}
