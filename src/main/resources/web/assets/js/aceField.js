(function ($) {
	/**
	 * Puts an Ace XML editor after each text area and keeps the text area's value equal to the
	 * editor's text, so that the form submits what was typed.
	 */
	$.fn.aceField = function () {
		// The worker script is on the page under a versioned URL, so Ace is told where it is.
		ace.config.setModuleUrl('ace/mode/xml_worker', $('script[src*="/worker-xml"]').prop('src'));
		return this.each(function () {
			var textArea = $(this);
			var editor = ace.edit($('<div></div>').insertAfter(textArea)[0]);
			editor.setTheme('ace/theme/chrome');
			editor.getSession().setMode('ace/mode/xml');
			editor.setValue(textArea.val(), -1);
			editor.getSession().on('change', function () {
				textArea.val(editor.getValue());
			});
		});
	};
})(jQuery);
