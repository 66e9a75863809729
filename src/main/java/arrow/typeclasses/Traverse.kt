package arrow.typeclasses
