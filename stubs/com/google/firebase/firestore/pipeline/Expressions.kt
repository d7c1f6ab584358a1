// Stand-ins for Firestore's pipeline expressions as the app's merged lambda classes evaluate them on a document: a
// constant (its value) and a field (the document's value at its path). a() are their evaluation lambdas under the R8
// names the callers use.
package com.google.firebase.firestore.pipeline

import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.pipeline.evaluation.EvaluationContext

open class Expression {
    class Constant(@JvmField val value: Any?) : Expression() {
        companion object {
            @JvmStatic fun a(constant: Constant, document: MutableDocument): Any? = constant.value
        }
    }
}

class Field(@JvmField val path: String) : Expression() {
    companion object {
        @JvmStatic fun a(field: Field, context: EvaluationContext, document: MutableDocument): Any? = document.getField(field.path)
    }
}
