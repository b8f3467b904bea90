package uz.mvd.domain.model

data class ItemTribunalResponce(
    val soni : Int,
    val modda : String,
)
