/*
 * Exposes image load states by switch-mapping the view model's image request LiveData;
 * ImageLiveDataSwitchMapFunction builds the pipeline for each request value.
 */
package uz.mvd.presentation.uzid

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import uz.mvd.presentation.appeal.ResultImageResource

internal class ImageLiveDataProvider(
    val viewModel: DocumentViewModel
) : () -> LiveData<ResultImageResource> {

    override fun invoke(): LiveData<ResultImageResource> {
        return Transformations.switchMap(
            viewModel.imageRequest,
            ImageLiveDataSwitchMapFunction(this)
        )
    }

}
