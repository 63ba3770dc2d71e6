(function ($) {
	function fit(element) {
		element.style.height = 'auto';
		// scrollHeight leaves out the borders, which a border-box height includes.
		element.style.height = element.scrollHeight + element.offsetHeight - element.clientHeight + 'px';
	}

	/**
	 * Fits each element's height to its content, and again after each edit.
	 */
	$.fn.autoHeight = function () {
		return this.each(function () {
			fit(this);
		}).on('input', function () {
			fit(this);
		});
	};
})(jQuery);
