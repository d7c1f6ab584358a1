// Stand-ins for Firestore's pipeline evaluation helpers under the R8 names the app's merged lambda classes call:
// the evaluation context, the logical operators' step (evaluate an operand on the document), and the array tests
// (z: the array holds the value; r: the array holds any of the values).
package com.google.firebase.firestore.pipeline.evaluation

import com.google.firebase.firestore.model.MutableDocument

class EvaluationContext

object LogicalKt {
    @JvmStatic fun b(operand: (Any?) -> Any?, document: MutableDocument): Any? = operand(document)

    @JvmStatic fun d(operand: (Any?) -> Any?, document: MutableDocument): Any? = operand(document)
}

object ArrayKt {
    @JvmStatic fun z(array: aa.y2_2, value: aa.y2_2): Any? = (array.value as? List<*>)?.contains(value.value) ?: false

    @JvmStatic fun r(array: aa.y2_2, values: aa.y2_2): Any? {
        val items = array.value as? List<*> ?: return false
        return (values.value as? List<*>)?.any { it in items } ?: false
    }
}
