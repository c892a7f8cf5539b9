// LazyLayoutMeasurePolicy as the files name it: in the served foundation it is the measure lambda type of LazyLayout.
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

typealias LazyLayoutMeasurePolicy = LazyLayoutMeasureScope.(Constraints) -> MeasureResult
