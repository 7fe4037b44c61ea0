// Stand-in for krealmextensions' AutoIncrementPK (com.github.vicpinm:krealmextensions), which no
// registry here serves: the mark of a model whose numeric primary key the save helpers number.
package com.vicpin.krealmextensions

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class AutoIncrementPK
