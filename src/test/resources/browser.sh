# Stands in for the web browser in the tests: records the address xdg-open hands it.
echo "$1" >> "$BROWSER_LOG"
