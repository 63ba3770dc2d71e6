(function ($) {
	/**
	 * Makes each element a read-only Ace editor that holds the given content.
	 */
	$.fn.aceCodeView = function (content, mode, dynamicHeight) {
		// The worker script is on the page under a versioned URL, so Ace is told where it is.
		ace.config.setModuleUrl('ace/mode/xml_worker', $('script[src*="/worker-xml"]').prop('src'));
		return this.each(function () {
			var editor = ace.edit(this);
			editor.setTheme('ace/theme/chrome');
			editor.getSession().setMode('ace/mode/' + mode);
			editor.setReadOnly(true);
			editor.setValue(content, -1);
			if (dynamicHeight) {
				editor.setOptions({ maxLines: Infinity });
			}
		});
	};
})(jQuery);
