package com.gallatia.yazilim.ozgur.gallatia

private fun Int.setText(title_home: Int) {

}
